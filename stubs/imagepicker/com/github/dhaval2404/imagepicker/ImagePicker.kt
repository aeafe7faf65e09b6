// Stand-in for ImagePicker's com.github.dhaval2404.imagepicker.ImagePicker (library not served
// here): builds the intent that starts ImagePickerActivity with the options asked for.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {

    class Builder(private val activity: Activity) {
        private var saveDir: File? = null
        private var crop = false
        private var maxSizeKb = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        fun saveDir(file: File): Builder = apply { saveDir = file }

        /**
         * Only passed along: the picker keeps the whole image, where the library opens a crop
         * screen.
         */
        fun crop(): Builder = apply { crop = true }

        /** Largest size of the result in KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /**
         * The picker started asks only for a stored image; the library can also take a camera
         * photo.
         */
        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(EXTRA_SAVE_DIR, (saveDir ?: activity.cacheDir).absolutePath)
                    .putExtra(EXTRA_CROP, crop)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            )
        }
    }

    companion object {
        /** Result code of the picker when it could not produce an image. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_SAVE_DIR = "imagepicker.save_dir"
        internal const val EXTRA_CROP = "imagepicker.crop"
        internal const val EXTRA_MAX_SIZE_KB = "imagepicker.max_size_kb"
        internal const val EXTRA_MAX_WIDTH = "imagepicker.max_width"
        internal const val EXTRA_MAX_HEIGHT = "imagepicker.max_height"
        internal const val EXTRA_ERROR = "imagepicker.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
