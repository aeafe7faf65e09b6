package com.brilelor.oneapp.di

import android.content.Context
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.qualifiers.RecordKey
import com.brilelor.oneapp.di.qualifiers.WithoutToken
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Cache
import java.io.File

/**
 * Network bindings. Its factories are committed (NetworkModule_*Factory), so the signatures here
 * follow them.
 */
@Module
class NetworkModule {

    @Provides
    fun provideApplication(@ApplicationContext app: Context): OneApplication = app as OneApplication

    @Provides
    internal fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

    @Provides
    @WithoutToken
    fun providesApis(): OneAppAPIs = RetrofitClient.getApi()

    @Provides
    @RecordKey
    fun providesApisWithRecordKey(): OneAppAPIs = RetrofitClient.getApi()
}
