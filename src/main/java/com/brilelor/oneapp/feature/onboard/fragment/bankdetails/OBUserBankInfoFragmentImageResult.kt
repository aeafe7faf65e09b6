/*
 * Turns an image picker result into the fragment's file. A gallery pick resolves the returned URI
 * to a path. Any other picker saves the bitmap from the "data" extra to the cache under the given
 * filename.
 */
package com.brilelor.oneapp.feature.onboard.fragment.bankdetails

import android.content.Intent
import android.graphics.Bitmap
import com.brilelor.oneapp.common.ImageFilePath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal fun OBUserBankInfoFragment.handleImageResult(
    scope: CoroutineScope,
    data: Intent?,
    filename: String
) {
    // Any exception is printed and swallowed, so file keeps its previous value.
    try {
        if (viewModel.currentImagePicker == "gallery") {
            val fileImageUri = data?.data
            if (fileImageUri != null) {
                file = File(ImageFilePath.getPath(requireContext(), fileImageUri))
            }
        } else {
            val extras = data?.extras
            val fullsizedImage = extras?.get("data") as Bitmap?
            if (fullsizedImage != null) {
                file = cache.saveToCacheAndGetFile(fullsizedImage, filename, "")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Runs even when nothing was set or an error occurred, so the refresh may show the old file.
    scope.launch(Dispatchers.Main) { refreshImageOnMain() }
}
