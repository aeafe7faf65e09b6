/*
 * Turns an image picker result into a File held in the shared ref, then passes it to handleImage
 * on the main dispatcher. Gallery picks resolve the returned URI to a path, while other picks
 * write the returned bitmap to the cache under filename.
 */
package com.brilelor.oneapp.feature.onboard.fragment.pan

import android.content.Intent
import android.graphics.Bitmap
import com.brilelor.oneapp.common.ImageFilePath
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun OBUserPanCardInfoFragment.handleImageResult(scope: CoroutineScope, data: Intent?, file: Ref.ObjectRef<File?>, filename: String) {
    try {
        // Any picker value other than "gallery" takes the bitmap branch.
        if (viewModel.currentImagePicker == "gallery") {
            val fileUri = data?.data
            if (fileUri != null) {
                // An unresolved path leaves no file, so handleImage is not reached.
                val path = ImageFilePath.getPath(requireContext(), fileUri)

                file.element = path?.let { File(it) }
            }
        } else {
            val bitmap =
                data?.extras?.get("data") as Bitmap?
            if (bitmap != null) {
                file.element = cache.saveToCacheAndGetFile(bitmap, filename, "")
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace();
        // Clearing the ref on failure makes the launched block skip handleImage.
        file.element = null
    }
    scope.launch(Dispatchers.Main) {
        try {
            file.element?.let { it1 -> handleImage(it1) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
