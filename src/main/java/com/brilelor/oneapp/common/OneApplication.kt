package com.brilelor.oneapp.common

import android.content.pm.PackageManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coupon.model.BBCoupon
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Application and the root of dependency injection (through Hilt_OneApplication). It keeps the
 * state that screens share for the whole run: the session token, the overlay-permission click, the
 * coupons picked for a redeem and the question set of the running in-meeting game.
 *
 * Callers use both the property and the accessor form of some members, so those are fields with
 * explicit accessor functions.
 */
@HiltAndroidApp
class OneApplication : Hilt_OneApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @JvmField
    var token: String = ""

    var isAllowClicked: Boolean = false

    @JvmField
    var selectedCoupons: ArrayList<BBCoupon> = ArrayList()

    @JvmField
    var selectedCouponIds: ArrayList<Int> = ArrayList()

    lateinit var zoomGame: GameQuestionList
        @JvmName("assignZoomGame") set

    var isZoomGameServiseRunning: Boolean = false

    fun setToken(token: String) {
        this.token = token
    }

    fun getSelectedCouponIds(): ArrayList<Int> = selectedCouponIds

    fun setZoomGame(zoomGame: GameQuestionList) {
        this.zoomGame = zoomGame
    }

    override fun onCreate() {
        super.onCreate()
        // The API server's address is a setting of the manifest (meta-data API_BASE_URL).
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        metaData?.getString(API_BASE_URL)?.let { RetrofitClient.baseUrl = it }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        const val API_BASE_URL = "com.brilelor.oneapp.API_BASE_URL"
    }
}
