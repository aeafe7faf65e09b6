/*
 * Turns an image-picker result into a File, then shows and uploads it through the fragment.
 * Resolving the file runs in the calling coroutine and writes into the shared holder. A child
 * coroutine on the main dispatcher then reads that holder.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import android.content.Intent
import android.graphics.Bitmap
import com.brilelor.oneapp.common.ImageFilePath
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds a File from the picked image (gallery Uri or camera bitmap), then shows and uploads it on the main thread.
 */
private suspend fun CoroutineScope.handleActivityResult(
    fragment: UserProfileFragment,
    data: Intent?,
    file: Ref.ObjectRef<File?>,
    filename: String
) {
    try {
        // Any picker value other than exactly "gallery" takes the camera branch.
        if (fragment.viewModel.currentImagePicker == "gallery") {
            data?.data?.let { uri ->
                val path = ImageFilePath.getPath(fragment.requireContext(), uri)
                path?.let { file.element = File(it) }
            }
        } else {
            // The camera branch expects a Bitmap under the "data" extra; a missing extra leaves
            // the holder unset.
            val bmp = data?.extras?.get("data") as Bitmap?
            bmp?.let {
                val saved = fragment.cache.saveToCacheAndGetFile(it, filename, "")
                file.element = saved
            }
        }
    } catch (e: Exception) {
        // Failures are only printed, so the main-thread step still runs.
        e.printStackTrace()
    }

    // Launched after resolution finishes; an empty holder skips both display and upload.
    launch(Dispatchers.Main) {
        try {
            file.element?.let {
                fragment.handleImage(it)
                fragment.viewModel.uploadProfileImage(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
