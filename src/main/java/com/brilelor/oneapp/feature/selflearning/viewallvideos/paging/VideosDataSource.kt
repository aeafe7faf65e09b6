/*
 * Loads one topic's videos page by page from the API, with integer page keys starting at 0. Each
 * page links to its neighbours, and paging stops at the first empty or missing page. Network
 * failures become an error with a fixed message, and HTTP errors are passed on as they are.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo

import java.io.IOException

import retrofit2.HttpException

class VideosDataSource(
    private val apiUrls: OneAppAPIs,
    private val topicId: String,
) : PagingSource<Int, SkillVideo>() {

    private var STARTING_PAGE_INDEX = 0;

    /**
     * Rebuilds the key near the user's position, e.g. closest page prevKey 2 gives 3; the first
     * page has no prevKey, so nextKey 1 minus 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SkillVideo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SkillVideo> {
        //If page is null set STARTING_PAGE_INDEX as current page
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            // Retrofit's body() is null for a non-success response, which yields an empty page
            // with no nextKey.
            val response = apiUrls.getViewAllSkillVideo(topicId, page).body()
            val videos = response?.data
            LoadResult.Page(
                videos ?: ArrayList(),
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = if (videos.isNullOrEmpty()) null else page+1
            )
        } catch (exception: IOException) {
            // The original network exception is replaced, so only this message reaches the error
            // state.
            return LoadResult.Error(IOException("Please Check Internet Connection"))
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
