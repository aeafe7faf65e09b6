/*
 * Holds the image a user picks during onboarding and uploads it, reporting progress and outcome
 * through LiveData that a UI observes. selectImage and deleteImage set or clear the selected file.
 * uploadImage reads that file, calls the onboarding repository on the IO dispatcher, and posts
 * Loading and then Success or Error to isImageUploaded.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.auth.AuthRepo
import com.brilelor.oneapp.feature.onboard.OBOnboardRepo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OBUploadPhotoViewModel @Inject constructor(
    val obRepo: OBOnboardRepo,
    val authRepo: AuthRepo
    ) : BaseViewModel() {

    var currentImagePicker: String = ""

    /**
     * Starts as null, meaning no file is chosen; uploadImage checks this before launching any
     * work.
     */
    val selectedImageFile = MutableLiveData<File?>(null)

    val isImageUploaded = MutableLiveData<Resource<Boolean>>()

    fun selectImage(file: File) {
        selectedImageFile.postValue(file)
    }

    fun deleteImage() {
        selectedImageFile.postValue(null)
    }

    /**
     * With no file selected it posts Error at once on the caller's thread; otherwise every outcome
     * is posted from a background coroutine.
     */
    fun uploadImage() {
        if (selectedImageFile.value != null) {
            viewModelScope.launch(Dispatchers.IO){
                try {
                    isImageUploaded.postValue(Resource.Loading())
                    // The elvis return ends the coroutine without a result if the file was cleared
                    // after the check above, so Loading stays the last posted state.
                    val response = obRepo.uploadUserPhoto(selectedImageFile.value ?: return@launch)
                    // A null response gives Error with code 0. Success needs all three: an HTTP
                    // success, a body success flag of true, and non-null data.
                    if (response == null) isImageUploaded.postValue(Resource.Error(0, "something went wrong"))
                    else if(response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                        isImageUploaded.postValue(
                            Resource.Success(
                                response.isSuccessful,
                                response.body()?.message ?: ""
                            )
                        )
                    } else {
                        // Error carries the HTTP code and prefers the body message over the HTTP
                        // status message.
                        isImageUploaded.postValue(
                            Resource.Error(
                                response.code(), response.body()?.message ?: response.message() ?: "something went wrong"
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown in the block becomes Error with code 0 and text from
                    // Utils.handelException.
                    isImageUploaded.postValue(Resource.Error(0, Utils.handelException(e)))
                }
            }
        } else {
            isImageUploaded.postValue(Resource.Error(0, "Please select any file" ))
        }
    }
}
