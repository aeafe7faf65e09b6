/*
 * Writes bitmaps as PNG files into the app's cache directory and turns them into content URIs
 * through the app's FileProvider. Every public save method goes through saveImgToCache, which
 * chooses the file name; the URI variants then pass the resulting file to getImageUri. A later
 * save under the same name replaces the earlier file.
 */
package com.brilelor.oneapp.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import javax.inject.Inject

class Cache @Inject constructor(
    @ApplicationContext private var context: Context) {

    private val TAG = "Cache";

    private val TEMP_FILE_NAME = "img"
    private val FILE_EXTENSION = ".png"
    private val COMPRESS_QUALITY = 100

    /**
     * A null or empty fileName falls back to TEMP_FILE_NAME, and the extension is appended exactly
     * as given: (null, ".png") writes cacheDir/img.png, while (null, "") writes cacheDir/img.
     */
    private fun saveImgToCache(bitmap: Bitmap, fileName: String?, extension: String = ""): File? {

        val fName = if (TextUtils.isEmpty(fileName)) TEMP_FILE_NAME else fileName
        var imgFile: File? = null;

        try {

            // imgFile is cleared when writing throws, so null is returned on failure.
            imgFile = File(context.cacheDir, fName + extension)
            val fileOutputStream =
                FileOutputStream(imgFile)
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                COMPRESS_QUALITY, fileOutputStream
            )
            fileOutputStream.close()
        } catch (e: IOException) {
            Log.e(TAG, "saveImgToCache error: $bitmap", e)
            imgFile = null
        }

        return imgFile;
    }

    fun saveToCacheAndGetUri(bitmap: Bitmap, fileName: String? = null): Uri? {

        val imageFile = saveImgToCache(bitmap, fileName, FILE_EXTENSION)
        return getImageUri(imageFile)

    }


    /**
     * Unlike saveToCacheAndGetUri, this passes no extension, so the cached file name has no
     * suffix.
     */
    fun saveImageGetUri(bitmap: Bitmap, fileName: String? = null): Uri? {
        return getImageUri(saveImgToCache(bitmap, fileName))

    }

    fun saveToCacheAndGetFile(bitmap: Bitmap, fileName: String?, extension: String = ".png"): File? {
        return saveImgToCache(bitmap, fileName, extension)

    }

    /**
     * Returns at once; the listener is called later, and only if Glide delivers a bitmap, because
     * no failure callback is overridden.
     */
    fun getBitmapFromURL(
        context: Context,
        url: String?,
        listener: OnImageLoadedListener
    ) {
        try {
            Glide.with(context).asBitmap().load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The file is named by the current time in milliseconds plus the default
                        // .png (123 gives 123.png), so downloads get separate files unless two
                        // finish within the same millisecond; file is null if the write failed.
                        val file: File? =
                            saveToCacheAndGetFile(resource, Date().time.toString())
                        listener.onResult(file)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    private fun getImageUri(fileDir: File?, fileName: String?): Uri? {

        val fName = if (TextUtils.isEmpty(fileName)) TEMP_FILE_NAME else fileName
        val imageFilePath = File(fileDir, fName + FILE_EXTENSION)
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider", imageFilePath
        )

    }

    /**
     * The authority packageName + ".provider" must match a FileProvider declared for the app, and
     * the file must lie under one of its configured paths, or getUriForFile throws; a null file
     * yields null.
     */
    fun getImageUri(file: File?): Uri? {

        if (file != null) {
            return FileProvider.getUriForFile(
                context,
                context.packageName + ".provider", file
            )
        }
        return null
    }



}
