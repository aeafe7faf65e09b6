/*
 * Gives the knowledge bank screens their data. Each LiveData property forwards a LiveData taken
 * from the repository. Each fetch method starts a coroutine in viewModelScope on the IO dispatcher
 * and calls the repository method of the same purpose. All fetch methods return Unit, so callers
 * observe the matching LiveData property for results. Coroutines still running are cancelled when
 * the ViewModel is cleared.
 */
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
 * The repository is supplied through constructor injection, and this class does nothing but
 * forward calls to it.
 */
class KnowledgeBankVM @Inject constructor(private val repository: KnowledgeBankRepo) : ViewModel() {
    /**
     * Public mutable list held by the ViewModel, so it outlives configuration changes; nothing in
     * this class fills or reads it.
     */
    var parentList = arrayListOf<ParentCategoryListResponse>()

    /**
     * The custom getter reads the repository property on every access, so this class keeps no
     * reference of its own and returns whatever instance the repository holds at that moment.
     */
    val parentCategoryListLivedata: LiveData<Resource<List<ParentCategoryListResponse>>>
        get() =
        repository.parentCategoryListLivedata

    val categoryListLivedata: LiveData<Resource<List<CategoryListResponse>>>
        get() =
        repository.categoryListLivedata

    val categoryVideoListLivedata: LiveData<Resource<List<CategoryVideoIListResponse>>>
        get() =
        repository.categoryVideoListLivedata

    val categoryImageListLivedata: LiveData<Resource<List<CategoryImageListResponse>>>
        get() =
        repository.categoryImageListLivedata

    val categoryFileListLivedata: LiveData<Resource<List<CategoryFileListResponse>>>
        get() =
        repository.categoryFileListLivedata

    val kbSearchVideoListLivedata: LiveData<Resource<List<CategoryVideoIListResponse>>>
        get() =
        repository.kbSearchVideoListLivedata

    val kbSearchImageListLivedata: LiveData<Resource<List<CategoryImageListResponse>>>
        get() =
        repository.kbSearchImageListLivedata

    val kbSearchFileListLivedata: LiveData<Resource<List<CategoryFileListResponse>>>
        get() =
        repository.kbSearchFileListLivedata

    val getWatermarkImageLivedata: LiveData<Resource<WatermarkImageResponse>>
        get() =
        repository.getWatermarkImageLivedata

    val getShareFileDescLivedata: LiveData<Resource<String>>
        get() =
        repository.getShareFileDescLivedata

    fun getParentCategoryList() {
        // Dispatchers.IO keeps the repository call off the main thread, and launch returns at
        // once, so this method finishes before any data arrives.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getParentCategoryList()
        }
    }

    /**
     * The id is passed through unchanged; empty or unknown ids are left to the repository to
     * handle.
     */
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
     * The page and the search request go to the repository as given. Each call launches a new
     * coroutine and cancels no earlier one, so repeated calls for pages 1 and 2 can run at the
     * same time.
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

    /**
     * The url is passed through untouched; the result is read from getWatermarkImageLivedata.
     */
    fun getWatermarkImage(url: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWatermarkImage(url)
        }
    }

    /**
     * The outcome is read from getShareFileDescLivedata, which carries a plain String.
     */
    fun getShareFileDesc(fileID: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getShareFileDesc(fileID)
        }
    }

    /**
     * This method has no LiveData counterpart here, so nothing in this class exposes whether the
     * log upload succeeded.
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
