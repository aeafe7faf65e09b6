// Stand-in for ImagePicker's picker screen, com.github.dhaval2404.imagepicker.ImagePickerActivity
// (library not served here). It asks the system for an image (gallery or other picker), copies it
// into the save folder as a JPEG no larger than the maximum size (scaled down and recompressed as
// needed; the crop option is accepted but the whole image is kept) and returns the file's uri.
// It has to be declared in the app's manifest.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                REQUEST_PICK
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                val file = saveImage(picked)
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
            } catch (e: Exception) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: "Failed to pick image"))
            }
        }
        finish()
    }

    private fun saveImage(source: Uri): File {
        val bytes = contentResolver.openInputStream(source)?.use { it.readBytes() }
            ?: throw IllegalStateException("Image not found")
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("Not an image")
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(
                bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
            )
        }
        val maxBytes = intent.getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024
        var quality = 100
        var out: ByteArrayOutputStream
        do {
            out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxBytes > 0 && out.size() > maxBytes && quality > 0)
        val dir = File(intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIR) ?: cacheDir.absolutePath)
        dir.mkdirs()
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        file.writeBytes(out.toByteArray())
        return file
    }

    private companion object {
        const val REQUEST_PICK = 1
    }
}
