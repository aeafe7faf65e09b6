package com.brilelor.oneapp.di

import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.data.remote.OneAppAPIs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit clients of the API server. baseUrl is set from the manifest's API_BASE_URL
 * when the application starts. The session token is kept here for the clients that send it as the
 * Authorization header; callers use both the property and the setToken form.
 */
object RetrofitClient {

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var token: String = ""

    fun setToken(token: String) {
        this.token = token
    }

    private fun client(authToken: (() -> String)?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        if (authToken != null) {
            builder.addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Authorization", authToken())
                    .build()
                chain.proceed(request)
            }
        }
        return builder.build()
    }

    private fun retrofit(client: OkHttpClient): OneAppAPIs = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(OneAppAPIs::class.java)

    /** The API without the Authorization header (send OTP, app init before login, lists). */
    fun getApi(): OneAppAPIs = retrofit(client(null))

    /** The API that sends the session token: the one set here, else the one stored at login. */
    fun getApiWithToken(prefs: SecurePrefs): OneAppAPIs = retrofit(client { token.ifEmpty { prefs.token } })
}
