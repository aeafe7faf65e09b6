package com.brilelor.oneapp.di

import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.data.remote.OneAppAPIs
import com.brilelor.oneapp.di.qualifiers.WithToken
import dagger.Module
import dagger.Provides

/**
 * Application bindings: the API that sends the session token, for the repositories that ask for
 * it with @WithToken.
 */
@Module
class AppModule {

    @Provides
    @WithToken
    fun providesApisWithToken(prefs: SecurePrefs): OneAppAPIs = RetrofitClient.getApiWithToken(prefs)
}
