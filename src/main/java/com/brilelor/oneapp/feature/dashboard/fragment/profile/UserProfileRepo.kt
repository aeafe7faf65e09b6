/*
 * Loads the user's hierarchy and uploads a new profile image through the token-authenticated
 * Retrofit API, publishing each request's progress as a Resource. Each call first emits Loading,
 * then exactly one Success or Error. A response counts as Success only when the HTTP call
 * succeeds, the body's success flag is true and its data is non-null. Hierarchy results go to a
 * StateFlow and image results to a LiveData.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserProfileRepo @Inject constructor(private val prefs: SecurePrefs) {

    /**
     * Starts as null, so collectors can tell "never requested" apart from Loading; each later emit
     * replaces the held value.
     */
    private val _hierarchyList: MutableStateFlow<Resource<HierarchyResponse>?> = MutableStateFlow(null)
    val hierarchyList: StateFlow<Resource<HierarchyResponse>?> = _hierarchyList

    suspend fun getHierarchyList() {
        _hierarchyList.emit(Resource.Loading())
        try {
            val response = RetrofitClient.getApiWithToken(prefs).getHierarchyList()
            // Error message fallback: body message first, then the HTTP status message, then a
            // fixed text; e.g. a 500 with no body yields the status text.
            val resource: Resource<HierarchyResponse> = if (response.isSuccessful && (response.body()?.success == true && response.body()?.data != null))
                Resource.Success(data = response.body()?.data as HierarchyResponse)
            else
                Resource.Error(code = response.code(), message = response.body()?.message ?: response.message() ?: "something went wrong")
            _hierarchyList.emit(resource)
        } catch (e: Exception) {
            val errorMsg = Utils.handelException(e = e)
            // Code 0 marks a thrown exception such as a network failure, as opposed to a real HTTP
            // status code.
            _hierarchyList.emit(Resource.Error(code = 0, message = errorMsg))
        }
    }

    /**
     * postValue lets the IO-dispatched coroutine set the value off the main thread; a Loading
     * posted just before a fast result may be replaced before observers see it.
     */
    private val _profileImageFlow: MutableLiveData<Resource<String>> = MutableLiveData()
    val profileImageFlow = _profileImageFlow

    suspend fun updateUserProfileImage(profileImage: File) {
        _profileImageFlow.postValue(Resource.Loading())
        val fileName: String = profileImage.name
        // The file is always sent as image/png in the multipart field "avatar", whatever its
        // actual format.
        val requestBody: RequestBody = profileImage.asRequestBody("image/png".toMediaTypeOrNull())
        val imagePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "avatar",
            fileName,
            requestBody
        )
        try {
            val response = RetrofitClient.getApiWithToken(prefs).updateProfileImage(imagePart)
            if (response.isSuccessful && (response.body()?.success == true && response.body()?.data != null)) {
                // The shared Utils image holder is updated before this screen's result, so other
                // observers get the new image URL too.
                Utils.profileImageLiveData.postValue(response.body()?.data as String)
                _profileImageFlow.postValue(Resource.Success(data = response.body()?.data as String, message = response.body()?.message ?: ""))
            } else {
                val resource = Resource.Error<String>(
                    code = response.code(),
                    message = response.body()?.message ?: response.message() ?: "something went wrong"
                )
                _profileImageFlow.postValue(resource)
            }
        } catch (e: Exception) {
            val errorMsg = Utils.handelException(e = e)
            _profileImageFlow.postValue(Resource.Error(code = 0, message = errorMsg))
        }
    }

}
