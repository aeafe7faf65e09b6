/*
 * Fetches knowledge bank data from an authenticated API and publishes each result to observers
 * through one LiveData stream per request type. Every suspend method follows the same path: it
 * posts Loading, makes one call through RetrofitClient.getApiWithToken(prefs), and then posts
 * either Success with the body's data or an Error. The Error carries the HTTP code with a message,
 * or code 0 with text from Utils.handelException when the call throws. Each stream keeps only its
 * latest value, so overlapping calls to the same method overwrite each other in whatever order
 * they post. Because postValue is used, these methods may run off the main thread.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategorySearchRequest
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.ParentCategoryListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.WatermarkImageResponse
import javax.inject.Inject
import org.json.JSONObject

/**
 * The injected prefs object is handed to RetrofitClient.getApiWithToken on every request rather
 * than being read here, so each call builds its API access from the prefs state at that moment.
 */
class KnowledgeBankRepo @Inject constructor(
    private val prefs: SecurePrefs
) {

    /**
     * Each stream is a private MutableLiveData paired with a public LiveData getter, and this
     * pattern repeats for all eleven streams. Only the matching fetch method writes to its own
     * holder, and no method touches another method's stream.
     */
    private val _parentCategoryListLivedata =
        MutableLiveData<Resource<List<ParentCategoryListResponse>>>()
    /**
     * The getter returns the same object typed as read-only LiveData, so observers can watch the
     * stream but cannot post to it.
     */
    val parentCategoryListLivedata: LiveData<Resource<List<ParentCategoryListResponse>>>
        get() = _parentCategoryListLivedata

    private val _categoryListLivedata =
        MutableLiveData<Resource<List<CategoryListResponse>>>()
    val categoryListLivedata: LiveData<Resource<List<CategoryListResponse>>>
        get() = _categoryListLivedata

    private val _categoryVideoListLivedata =
        MutableLiveData<Resource<List<CategoryVideoIListResponse>>>()
    val categoryVideoListLivedata: LiveData<Resource<List<CategoryVideoIListResponse>>>
        get() = _categoryVideoListLivedata

    private val _categoryImageListLivedata =
        MutableLiveData<Resource<List<CategoryImageListResponse>>>()
    val categoryImageListLivedata: LiveData<Resource<List<CategoryImageListResponse>>>
        get() = _categoryImageListLivedata

    private val _categoryFileListLivedata =
        MutableLiveData<Resource<List<CategoryFileListResponse>>>()
    val categoryFileListLivedata: LiveData<Resource<List<CategoryFileListResponse>>>
        get() = _categoryFileListLivedata

    /**
     * Search results get their own three streams even though their element types match the
     * category video, image and file streams, so a search never replaces a category listing that
     * is already on screen.
     */
    private val _kbSearchVideoListLivedata =
        MutableLiveData<Resource<List<CategoryVideoIListResponse>>>()
    val kbSearchVideoListLivedata: LiveData<Resource<List<CategoryVideoIListResponse>>>
        get() = _kbSearchVideoListLivedata

    private val _kbSearchImageListLivedata =
        MutableLiveData<Resource<List<CategoryImageListResponse>>>()
    val kbSearchImageListLivedata: LiveData<Resource<List<CategoryImageListResponse>>>
        get() = _kbSearchImageListLivedata

    private val _kbSearchFileListLivedata =
        MutableLiveData<Resource<List<CategoryFileListResponse>>>()
    val kbSearchFileListLivedata: LiveData<Resource<List<CategoryFileListResponse>>>
        get() = _kbSearchFileListLivedata

    /**
     * Unlike the list streams, this one carries a single response object.
     */
    private val _getWatermarkImageLivedata =
        MutableLiveData<Resource<WatermarkImageResponse>>()
    val getWatermarkImageLivedata: LiveData<Resource<WatermarkImageResponse>>
        get() = _getWatermarkImageLivedata

    /**
     * This stream carries a plain String payload taken from the response's data field.
     */
    private val _getShareFileDescLivedata =
        MutableLiveData<Resource<String>>()
    val getShareFileDescLivedata: LiveData<Resource<String>>
        get() = _getShareFileDescLivedata

    /**
     * The payload here is a raw JSONObject, so observers must read its fields themselves.
     */
    private val _uploadDownloadLogsLivedata =
        MutableLiveData<Resource<JSONObject>>()
    val uploadDownloadLogsLivedata: LiveData<Resource<JSONObject>>
        get() = _uploadDownloadLogsLivedata

    /**
     * Takes no arguments and loads the top-level category list. Its flow is the template that the
     * methods below repeat, apart from the differences noted on each.
     */
    suspend fun getParentCategoryList() {
        // Loading is posted before the network call so the UI can show progress. postValue only
        // schedules delivery on the main thread, so if Success or Error is posted before that
        // runs, observers may never see Loading.
        _parentCategoryListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getParentCategoryListRequest()
            // A result counts as success only when three things hold: the HTTP status is 2xx, the
            // body is non-null with success == true, and data is non-null. Any other combination
            // falls through to the error post below.
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    // Generic element types are erased at runtime, so this cast checks only that
                    // data is a List. It does not check the type of its elements.
                    val data = responseData.data as List<ParentCategoryListResponse>
                    _parentCategoryListLivedata.postValue(Resource.Success(data))
                    // Returning here keeps the error post below from also running after a success.
                    return
                }
            }

            // This is reached for a non-2xx status, a null body, success false or null, or null
            // data. For a non-2xx response Retrofit leaves body() null, so a 404 gives Error(404,
            // HTTP reason phrase). A 200 whose body has success false and message "x" gives
            // Error(200, "x").
            _parentCategoryListLivedata.postValue(
                Resource.Error(
                        response.code(), response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            // Code 0 marks that no HTTP response was received, for example because of a network or
            // parsing exception. The readable text comes from Utils.handelException.
            _parentCategoryListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Loads the categories for the given id, which is passed to the API unchanged. Its success and
     * error handling match getParentCategoryList exactly, including the response.message()
     * fallback.
     */
    suspend fun getCategoryList(id: String) {
        _categoryListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCategoryListRequest(id)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryListResponse>
                    _categoryListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _categoryListLivedata.postValue(
                Resource.Error(
                    response.code(), response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _categoryListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Loads the videos of one category into categoryVideoListLivedata, using the same three-part
     * success test and the same fallback chain as the methods above.
     */
    suspend fun getCategoryVideoList(categoryID: String) {
        _categoryVideoListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCategoryVideoListRequest(categoryID)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryVideoIListResponse>
                    _categoryVideoListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _categoryVideoListLivedata.postValue(
                Resource.Error(
                    response.code(), response.body()?.message ?: response.message() ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _categoryVideoListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Loads the images of one category. Its error message logic differs from the three methods
     * above, as noted at the error post.
     */
    suspend fun getCategoryImagesList(categoryID: String) {
        _categoryImageListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCategoryImageListRequest(categoryID)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryImageListResponse>
                    _categoryImageListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            // From here on there is no response.message() fallback. A non-2xx reply with a null
            // body therefore gets the literal text: a 500 gives Error(500, "something went wrong")
            // instead of the HTTP reason phrase.
            _categoryImageListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _categoryImageListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Loads the files of one category into categoryFileListLivedata. Its error message uses only
     * the body message or the literal fallback.
     */
    suspend fun getCategoryFileList(categoryID: String) {
        _categoryFileListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getCategoryFileListRequest(categoryID)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryFileListResponse>
                    _categoryFileListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _categoryFileListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _categoryFileListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Forwards the page number and the search request body to the API as they are. The stream
     * holds only the latest page's list, so earlier pages are not kept here and any accumulation
     * across pages happens elsewhere.
     */
    suspend fun getKBSearchVideoList(page: Int, searchQuery: CategorySearchRequest) {
        _kbSearchVideoListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getKBSearchVideoListRequest(page, searchQuery)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryVideoIListResponse>
                    _kbSearchVideoListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            // Search results that fail use the same error shape as the category lists, so
            // observers can handle both kinds of stream the same way.
            _kbSearchVideoListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _kbSearchVideoListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * This is the image counterpart of the video search. It takes the same page and query
     * parameters and posts to kbSearchImageListLivedata.
     */
    suspend fun getKBSearchImagesList(page: Int, searchQuery: CategorySearchRequest) {
        _kbSearchImageListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getKBSearchImageListRequest(page, searchQuery)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryImageListResponse>
                    _kbSearchImageListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _kbSearchImageListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _kbSearchImageListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * This is the file counterpart of the video search. Each call replaces the value in
     * kbSearchFileListLivedata rather than appending to it.
     */
    suspend fun getKBSearchFileList(page: Int, searchQuery: CategorySearchRequest) {
        _kbSearchFileListLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getKBSearchFileListRequest(page, searchQuery)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data as List<CategoryFileListResponse>
                    _kbSearchFileListLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _kbSearchFileListLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _kbSearchFileListLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Sends the given url to the watermark endpoint and publishes the single
     * WatermarkImageResponse it returns. No list cast is needed here.
     */
    suspend fun getWatermarkImage(url: String) {
        _getWatermarkImageLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).kbWatermarkImageRequest(url)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    // The condition just above has already required data to be non-null before
                    // this line is reached.
                    val data = responseData.data!!
                    _getWatermarkImageLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            // A watermark request that fails leaves the previous value in no other stream, since
            // only this stream changes and it now holds the Error.
            _getWatermarkImageLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _getWatermarkImageLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Requests the share description for one file id and publishes the returned String. The same
     * success rules apply: an empty string still counts as data, and only null counts as missing.
     */
    suspend fun getShareFileDesc(fileID: String) {
        _getShareFileDescLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).getShareFileDescRequest(fileID)
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data!!
                    _getShareFileDescLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _getShareFileDescLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            _getShareFileDescLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

    /**
     * Forwards five String arguments to the API in this exact order. All five have the same type,
     * so the compiler cannot catch two swapped arguments, and their order must match the API
     * method's parameter list.
     */
    suspend fun uploadDownloadLogs(id: String,
                                   file_name: String,
                                   video_url: String,
                                   type: String,
                                   category_id: String) {
        _uploadDownloadLogsLivedata.postValue(Resource.Loading())
        try {
            val response =
                RetrofitClient.getApiWithToken(prefs).uploadDownloadLogsRequest(id,
                    file_name, video_url, type, category_id
                )
            // The log call is treated like the fetches: the server reply must carry success true
            // and non-null data, or observers receive an Error even when the HTTP status was 2xx.
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData != null && responseData.success == true && responseData.data != null) {
                    val data = responseData.data!!
                    // Success carries the returned JSONObject as it is, without any parsing here.
                    _uploadDownloadLogsLivedata.postValue(Resource.Success(data))
                    return
                }
            }
            _uploadDownloadLogsLivedata.postValue(
                Resource.Error(
                    response.code(),
                    response.body()?.message ?: "something went wrong"
                )
            )
            return
        } catch (e: Exception) {
            // Any exception during the upload, such as a network failure, ends as Error(0,
            // message), so observers can tell it apart from an HTTP rejection, which carries a
            // real status code.
            _uploadDownloadLogsLivedata.postValue(
                Resource.Error(
                    0,
                    Utils.handelException(e)
                )
            )
        }
    }

}
