package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategorySearchRequest
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.ParentCategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.WatermarkImageResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Thin facade over the repository. Each fetch is a fire-and-forget launch on Dispatchers.IO and
 * nothing it returns is kept, so screens see results only through the LiveData getters. These hand
 * out the repository's own instances rather than copies.
 */
class KnowledgeBankVM @Inject constructor(private val repository: KnowledgeBankRepo) : ViewModel() {
    /**
     * Held in the ViewModel so it outlives configuration changes. It is public and mutable, so any
     * holder of this ViewModel can change it.
     */
    var parentList = arrayListOf<ParentCategoryListResponse>()

    fun getParentCategoryListLivedata(): LiveData<Resource<List<ParentCategoryListResponse>>> =
        repository.parentCategoryListLivedata

    fun getCategoryListLivedata(): LiveData<Resource<List<CategoryListResponse>>> =
        repository.categoryListLivedata

    fun getCategoryVideoListLivedata(): LiveData<Resource<List<CategoryVideoIListResponse>>> =
        repository.categoryVideoListLivedata

    fun getCategoryImageListLivedata(): LiveData<Resource<List<CategoryImageListResponse>>> =
        repository.categoryImageListLivedata

    fun getCategoryFileListLivedata(): LiveData<Resource<List<CategoryFileListResponse>>> =
        repository.categoryFileListLivedata

    fun getKbSearchVideoListLivedata(): LiveData<Resource<List<CategoryVideoIListResponse>>> =
        repository.kbSearchVideoListLivedata

    fun getKbSearchImageListLivedata(): LiveData<Resource<List<CategoryImageListResponse>>> =
        repository.kbSearchImageListLivedata

    fun getKbSearchFileListLivedata(): LiveData<Resource<List<CategoryFileListResponse>>> =
        repository.kbSearchFileListLivedata

    fun getGetWatermarkImageLivedata(): LiveData<Resource<WatermarkImageResponse>> =
        repository.getWatermarkImageLivedata

    fun getGetShareFileDescLivedata(): LiveData<Resource<String>> =
        repository.getShareFileDescLivedata

    fun getParentCategoryList() {
        // Launched work is cancelled when the ViewModel is cleared, so a request still in flight
        // from a finished screen is dropped. Calls are not deduplicated: two quick calls start two
        // concurrent requests.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getParentCategoryList()
        }
    }

    fun getCategoryList(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategoryList(id)
        }
    }

    fun getCategoryVideoList(categoryID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategoryVideoList(categoryID)
        }
    }

    fun getCategoryImageList(categoryID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategoryImagesList(categoryID)
        }
    }

    fun getCategoryFileList(categoryID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategoryFileList(categoryID)
        }
    }

    /**
     * page is passed through unchanged; this class keeps no paging state.
     */
    fun getKBSearchVideoList(page: Int, searchQuery: CategorySearchRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getKBSearchVideoList(page, searchQuery)
        }
    }

    fun getKBSearchImageList(page: Int, searchQuery: CategorySearchRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getKBSearchImagesList(page, searchQuery)
        }
    }

    fun getKBSearchFileList(page: Int, searchQuery: CategorySearchRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getKBSearchFileList(page, searchQuery)
        }
    }

    fun getWatermarkImage(url: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWatermarkImage(url)
        }
    }

    fun getShareFileDesc(fileID: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getShareFileDesc(fileID)
        }
    }

    /**
     * Nothing reports success or failure of this log upload back to the caller.
     */
    fun uploadDownloadLogs(
        id: String,
        file_name: String,
        video_url: String,
        type: String,
        category_id: String

    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadDownloadLogs(id, file_name, video_url, type, category_id)
        }
    }
}
