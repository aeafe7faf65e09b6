/*
 * Exposes UserProfileRepo's hierarchy and image-upload results to the UI and starts both requests
 * on the IO dispatcher within viewModelScope. Results come back only through the exposed flows,
 * not through return values.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserProfileVM @Inject constructor(private val repo: UserProfileRepo) : BaseViewModel() {

    init {
        // The hierarchy is fetched once, when this ViewModel is created; observers read the result
        // from hierarchyList.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getHierarchyList()
        }
    }

    val hierarchyList: StateFlow<Resource<HierarchyResponse>?> = repo.hierarchyList

    val profileImageFlow: LiveData<Resource<String>> = repo.profileImageFlow

    fun uploadProfileImage(profileImage: File) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.updateUserProfileImage(profileImage = profileImage)
        }
    }

    var currentImagePicker: String = ""
}
