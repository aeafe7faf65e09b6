/*
 * Runs the app's launch screen. It reads the stored JWT token, checks Play services, permissions
 * and location, then asks AuthViewModel for app-init data, or sends an updateLocation call
 * instead. The observer registered in initObservers routes on the init result: a forced or
 * optional in-app update first, then QOSActivity, OnboardActivity, DashboardActivity or
 * AuthActivity. Data-store observers copy onboarding mode, status, day, step count and designation
 * into Utils companion fields and into fields of this activity, and the routing reads those
 * values. The token must be loaded in onStart before getLocation runs, because sendLocationOrInit
 * and gotoNextScreen both check application.token.
 */
package com.brilelor.oneapp.feature

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.app.PendingIntent
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkBuilder

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.ConnectivityReceiver
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.Utils.Companion.celebrateData
import com.brilelor.oneapp.common.Utils.Companion.coinMode
import com.brilelor.oneapp.common.Utils.Companion.currentDay
import com.brilelor.oneapp.common.Utils.Companion.isForceHomeEnable
import com.brilelor.oneapp.common.Utils.Companion.isHomeEnable
import com.brilelor.oneapp.common.Utils.Companion.isLocationEnabled
import com.brilelor.oneapp.common.Utils.Companion.isQOSEnable
import com.brilelor.oneapp.common.Utils.Companion.latitude
import com.brilelor.oneapp.common.Utils.Companion.longitude
import com.brilelor.oneapp.common.Utils.Companion.onBoardingStepComplete
import com.brilelor.oneapp.common.Utils.Companion.targetMonth
import com.brilelor.oneapp.common.Utils.Companion.getTimeStamp
import com.brilelor.oneapp.common.Utils.Companion.getTodayDate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.auth.AuthViewModel
import com.brilelor.oneapp.feature.auth.model.AppInitResponse
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.qos.QOSActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import javax.inject.Inject

/**
 * Implements ConnectivityReceiverListener so that onNetworkConnectionChanged receives callbacks.
 * It does so once onResume places this instance in the receiver's static
 * connectivityReceiverListener field.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Activity-scoped view model. Its appInitResponse LiveData drives all navigation away from
     * this screen.
     */
    private val viewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var application: OneApplication

    @Inject
    lateinit var dataStore: OneAppDataStore

    /**
     * Assigned in onCreate. onCreate always runs before onStart, so it is set by the time
     * onStart's getLocation uses it.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    /**
     * Stays 0 until the obStepCount observer in onCreate delivers a value. handleDeepLinkURL and
     * gotoOnBoardingScreen both read it.
     */
    var onboardStepCount = 0

    @Inject
    lateinit var securePrefs: SecurePrefs


    override fun onStart() {
        super.onStart()
        val properties = Properties()
        properties.addAttribute("PageLoadtimestamp", getTimeStamp())
        MoEAnalyticsHelper.trackEvent(this, "OA-SplScrn-1", properties)


        // runBlocking holds the main thread until the first stored token arrives. Both token
        // holders must be set before getLocation, because sendLocationOrInit and gotoNextScreen
        // decide from application.token.
        val token = runBlocking {
            dataStore.getString(OneAppDataStore.jwtToken).first()
        }

        // A null token becomes "", and gotoNextScreen treats "" as signed out, which sends the
        // user to AuthActivity.
        RetrofitClient.token = token.orEmpty()
        application.token = token.orEmpty()
        CustomizeFirebase.setUserNum(securePrefs.getString("mobile_number"))
        getLocation()
        // Keeps Utils.onBoardingStepComplete in step with the store, mapping null to "".
        // handleDeepLinkURL sends IBC users back to onboarding when the value is "now".
        lifecycleScope.launch {
            dataStore.getString(OneAppDataStore.obCompleteStatus)
                .asLiveData().observe(this@SplashActivity) { string ->
                    onBoardingStepComplete = string ?: ""
                }
        }
        // currentDay is compared with getTodayDate() in handleDeepLinkURL to decide whether
        // today's onboarding step is already done.
        lifecycleScope.launch {
            dataStore.getString(OneAppDataStore.obCompleteStatusDay)
                .asLiveData().observe(this@SplashActivity) { string ->
                    currentDay = string ?: ""
                }
        }
    }

    override fun onRestart() {
        super.onRestart()
        getLocation()
    }

    /**
     * Shown from the permission callback when any requested permission is denied. It cannot be
     * cancelled, so the only way out is the OK button.
     */
    private fun showDialog() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Important Permissions")
        alertDialog.setMessage("Please grant the Location, Call Log, Camera, Recording, Storage permissions to use the app.")
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { dialog, _ ->
            dialog.dismiss()
            // The "package" URI with this app's package name opens this app's own system details
            // page, where the user can grant the permissions by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        try {
            // Listens for CONNECTIVITY_ACTION broadcasts. A registration failure is only printed,
            // so the splash flow goes on without offline notices.
            val receiverFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(ConnectivityReceiver(), receiverFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        lifecycleScope.launch {
            dataStore.getInt(OneAppDataStore.obStepCount).asLiveData()
                .observe(this@SplashActivity) {
                    // A null count maps to 0. The value is mirrored into Utils.onboardStepCount
                    // for use by other screens.
                    onboardStepCount = it ?: 0
                    Utils.onboardStepCount = onboardStepCount
                }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle runs this block each time the activity reaches STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataStore.getString(OneAppDataStore.onBoardingMode).asLiveData()
                    .observe(this@SplashActivity) {
                        // "normal" sets isHomeEnable and "force" sets isForceHomeEnable. Any other
                        // value, including null (whose toString() is "null"), clears both flags.
                        isHomeEnable = it.toString() == "normal"
                        isForceHomeEnable = it.toString() == "force"
                    }
            }

        }
        lifecycleScope.launch {
            // A null designation is stored as the string "null", which never matches "IBC".
            dataStore.getString(OneAppDataStore.designation).asLiveData()
                .observe(this@SplashActivity) { designation ->
                    userDesignation = designation.toString()
                }
        }
        // Registered once per activity instance, so each init result reaches exactly one observer.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // register connection status listener
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    private fun initObservers() {
        viewModel.appInitResponse.observe(this) { event ->
            event?.let {
                // isObserved marks an event as consumed. A value that LiveData delivers again, for
                // example to a new observer after recreation, does not navigate a second time.
                if (!it.isObserved) {
                    it.isObserved = true
                    when (it) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            handleUpdateCondition(it.data)
                        }

                        is Resource.Error -> {
                            // An init failure does not block the user: routing goes on as if there
                            // were no update condition.
                            gotoNextScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Set only by the designation observer in onCreate. handleDeepLinkURL reads it, so the value
     * must have arrived before routing; reading a lateinit before assignment throws.
     */
    private lateinit var userDesignation: String

    private fun handleDeepLinkURL() {
        val intent = intent
        val data: Uri? = intent?.data
        Log.d("deeplink", "deeplink $data")
        var urlStr = data?.getQueryParameter("url") ?: ""
        if (data != null && urlStr.isEmpty()) {
            urlStr = data.toString()
        }
        Log.d("deeplink 2", "deeplink2 $urlStr")

        // A pending QOS flag overrides all other routing, including any deep link. It also passes
        // designation and step count as extras.
        if (isQOSEnable) {
            val intent = Intent(this, QOSActivity::class.java)
            intent.putExtra("designationName", userDesignation)
            intent.putExtra("stepCount", onboardStepCount)
            startActivity(intent)
            finish()
        } else {
            // For IBC users, steps 0 to 6 always go to onboarding. Steps 7 to 10 go to the
            // dashboard only when currentDay equals today and the status is not "now". Counts
            // outside 0..10 go to the dashboard. Example: step 8, currentDay equals today, status
            // "later", so the dashboard opens with urlStr.
            if (userDesignation == "IBC") {
                when (onboardStepCount) {
                    in 0..10 -> {
                        if (onboardStepCount > 6) {
                            if (getTodayDate() == currentDay) {
                                if (onBoardingStepComplete == "now") {
                                    gotoOnBoardingScreen()
                                } else {
                                    gotoDashBoardScreen(urlStr)
                                }
                            } else
                                gotoOnBoardingScreen()
                        } else {
                            gotoOnBoardingScreen()
                        }
                    }

                    else -> {
                        gotoDashBoardScreen(urlStr)
                    }
                }
            } else {
                gotoDashBoardScreen(urlStr)
            }
        }
    }

    private fun gotoDashBoardScreen(urlStr: String) {
        val intent = Intent(this@SplashActivity, DashboardActivity::class.java)
        // The "url" extra is added only for a non-empty link, so DashboardActivity sees no such
        // key on a normal launch.
        if (urlStr.isNotEmpty()) {
            intent.putExtra("url", urlStr)
        }
        startActivity(intent)
    }

    /**
     * Uses the extra key "StepCount", while QOSActivity receives "stepCount", so each receiver
     * must read its own key.
     */
    private fun gotoOnBoardingScreen() {
        startActivity(
            Intent(
                this@SplashActivity, OnboardActivity::class.java
            ).putExtra("StepCount", onboardStepCount)
        )
    }

    /**
     * Both branches finish this activity, so Back from the next screen does not return to the
     * splash.
     */
    private fun gotoNextScreen() {
        if (application.token.isNotEmpty()) {
            handleDeepLinkURL()
        } else {
            startActivity(Intent(this, AuthActivity::class.java))
        }
        finish()
    }

    /**
     * Checks in this order: Play services, then runtime permissions, then the overlay permission,
     * unless application.isAllowClicked is already set, then location settings, and finally the
     * last known fix. Only the last branch reads coordinates. When location is switched off, init
     * is called without them.
     */
    private fun getLocation() {
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                if (Utils.checkPermissions(this)) {
                    when {
                        Utils.needsOverlayPermission(this) && !application.isAllowClicked -> {
                            val intent = Intent(this, PermissionActivity::class.java)
                            startActivity(intent)
                        }

                        !isLocationEnabled(this) -> {
                            // The same version literal is also passed at the other appInit call,
                            // so the two must change together.
                            viewModel.appInit("6.1.8")
                        }

                        else -> {
                            // lastLocation can be null when the device has no cached fix. Both
                            // outcomes reach sendLocationOrInit, and only a non-null fix updates
                            // Utils.latitude and Utils.longitude.
                            mFusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
                                val location: Location? = task.result
                                if (location != null) {
                                    latitude = location.latitude.toString()
                                    longitude = location.longitude.toString()
                                    sendLocationOrInit(location)
                                } else {
                                    sendLocationOrInit(null)
                                }
                            }
                        }
                    }


                } else {
                    requestPermissions()
                }
            } else {
                Utils.showCommonDialog(this,
                    "Location unavailable",
                    "Location service is not available.",
                    "Ok",
                    { dialog, which -> dialog.dismiss() })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown in this chain ends with this toast and stack trace.
            toast("Location service is not available.")
        }
    }

    /**
     * With a token and a fix, only updateLocation is called; otherwise appInit runs. When offline,
     * Retry calls this method again with the same location, repeating until the internet check
     * passes.
     */
    private fun sendLocationOrInit(location: Location?) {
        if (Utils.isInternetAvailable(this)) {
            if (application.token.isNotEmpty() && location != null) {
                viewModel.updateLocation(location.latitude, location.longitude)
            } else {
                viewModel.appInit("6.1.8")
            }
        } else {
            Utils.showCommonDialog(this,
                "No Internet Connection",
                "We are not able to connect with our servers. Please check your WIFI or Data connection.",
                "Retry",
                { dialog, _ ->
                    sendLocationOrInit(location)
                    dialog.dismiss()
                })
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. An empty result map, for example from a cancelled request,
     * does nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            val isGranted = permissions.values.all { it }
            // All granted restarts the getLocation chain. A single denial is enough to show the
            // settings dialog.
            if (permissions.isNotEmpty() && isGranted) {
                getLocation()
            } else if (permissions.isNotEmpty() && !isGranted) {
                showDialog()
            }
        }

    private fun requestPermissions() {
        // Android 13 and later replace the storage permissions with READ_MEDIA_VIDEO,
        // READ_MEDIA_IMAGES and POST_NOTIFICATIONS. Earlier versions ask for external storage read
        // and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        } else {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        val properties = Properties()
        properties.addAttribute("PageEndLoadtimestamp", getTimeStamp())
        // Pairs with the OA-SplScrn-1 event sent in onStart, each stamped with getTimeStamp().
        MoEAnalyticsHelper.trackEvent(this, "OA-SplScrn-2", properties)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Filled by handleUpdateCondition. The dialog reads the title, message and description, and
     * onActivityResult reads updateStatus to tell a forced update from an optional one.
     */
    private var updateStatus: String? = null
    private var updateTitle: String? = null
    private var updateMessage: String? = null
    private var updateDescription: String? = null

    private fun handleUpdateCondition(data: AppInitResponse?) {
        // A null payload leaves every field unchanged and starts no navigation.
        data?.let { initResponse ->
            updateStatus = initResponse.app_status
            updateMessage = initResponse.app_message
            updateTitle = initResponse.update_title
            updateDescription = initResponse.update_description

            // The consent flag is written on an IO coroutine outside the lifecycle scope, and
            // navigation does not wait for the write to finish.
            CoroutineScope(Dispatchers.IO).launch {
                dataStore.putBoolean(
                    OneAppDataStore.consent, initResponse.target.consent
                )
            }

            targetMonth = initResponse.target.targetMonth
            coinMode = initResponse.coin_mode ?: ""
            // isQOSEnable must be set before gotoNextScreen, because handleDeepLinkURL checks it
            // first.
            isQOSEnable = initResponse.qos_pending ?: false
            initResponse.celebrate?.let { celebrateData = it }

            // "force_update" starts the immediate flow and "info_update" the flexible one. Any
            // other status, including null, goes straight to the next screen.
            when (initResponse.app_status) {
                "force_update" -> {
                    inAppUpdateForce()
                }

                "info_update" -> {
                    inAppUpdateSkipable()
                }

                else -> gotoNextScreen()
            }
        }
    }


    // skip able condition called here------
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * A flexible update that is available shows the skippable dialog. One that is already
     * downloaded shows the install snackbar. In any other case routing continues.
     */
    private fun inAppUpdateSkipable() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener(OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                showCustomUpdateDialog(false, appUpdateInfo)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnakeBarPopUp()
            } else {
                gotoNextScreen()
            }
        })
        // The update is optional, so the app goes on when the store can't be asked.
        appUpdateInfoTask?.addOnFailureListener { gotoNextScreen() }
        // The listener is registered as soon as the query starts, so a download that begins later
        // still reports DOWNLOADED.
        appUpdateManager?.registerListener(flexibleUpdateListener)
    }

    /**
     * Only DOWNLOADED acts, by showing the install snackbar. Every other status is only logged.
     */
    private val flexibleUpdateListener = InstallStateUpdatedListener { installState ->
        when {
            installState.installStatus() == InstallStatus.DOWNLOADED -> {
                Log.e("TAG", "DOWNLOADED")
                showSnakeBarPopUp()
            }

            installState.installStatus() == InstallStatus.INSTALLING -> {
                Log.e("TAG", "INSTALLING")
            }

            installState.installStatus() == InstallStatus.INSTALLED -> {
                Log.e("TAG", "INSTALLED")
            }

            installState.installStatus() == InstallStatus.CANCELED -> {
                Log.e("TAG", "CANCELED")
            }

            installState.installStatus() == InstallStatus.FAILED -> {
                Log.e("TAG", "FAILED")
            }

            installState.installStatus() == InstallStatus.PENDING -> {
                Log.e("TAG", "PENDING")
            }

            installState.installStatus() == InstallStatus.UNKNOWN -> {
                Log.e("TAG", "UNKNOWN")
            }
        }
    }

    // Force Update only called here--------
    private val updateCode = 1001
    /**
     * The dialog opens only when an update is available and the IMMEDIATE type is allowed.
     */
    private fun inAppUpdateForce() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        appUpdateInfoTask?.addOnSuccessListener(OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    IMMEDIATE
                )
            ) {
                showCustomUpdateDialog(true, appUpdateInfo)
            }
        })
        appUpdateManager?.registerListener(forceUpdateListener)
    }
    /**
     * On DOWNLOADED the update is completed at once, with no prompt. The !! relies on
     * inAppUpdateForce assigning appUpdateManager before registering this listener.
     */
    private val forceUpdateListener = InstallStateUpdatedListener { installState ->
        when {
            installState.installStatus() == InstallStatus.DOWNLOADED -> {
                Log.e("TAG", "DOWNLOADED")
                appUpdateManager!!.completeUpdate()
            }

            installState.installStatus() == InstallStatus.INSTALLING -> {
                Log.e("TAG", "INSTALLING")
            }

            installState.installStatus() == InstallStatus.INSTALLED -> {
                Log.e("TAG", "INSTALLED")
            }

            installState.installStatus() == InstallStatus.CANCELED -> {
                Log.e("TAG", "CANCELED")
            }

            installState.installStatus() == InstallStatus.FAILED -> {
                Log.e("TAG", "FAILED")
            }

            installState.installStatus() == InstallStatus.PENDING -> {
                Log.e("TAG", "PENDING")
            }

            installState.installStatus() == InstallStatus.UNKNOWN -> {
                Log.e("TAG", "UNKNOWN")
            }
        }
    }


    private fun showCustomUpdateDialog(isForceUpdate: Boolean, appUpdateInfo: AppUpdateInfo) {
        // Uses a full-screen light theme and cannot be cancelled, so the user must press a button
        // to leave it.
        val dialog = Dialog(this, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_in_app_update)

        val tvTittle = dialog.findViewById<TextView>(R.id.updateTittle)
        val tvMessage = dialog.findViewById<TextView>(R.id.updateMessage)
        // This local name shadows the updateDescription field, which is why the field is reached
        // through this@SplashActivity below.
        val updateDescription = dialog.findViewById<TextView>(R.id.updateDescription)

        tvTittle.text = updateTitle
        tvMessage.text = updateMessage
        try {
            // An empty or null description yields "". Otherwise the text is parsed as HTML, and if
            // parsing throws, the raw text is shown instead.
            updateDescription.text =
                if (this@SplashActivity.updateDescription.isNullOrEmpty()) ""
                else Utils.parseHtmlString(this@SplashActivity.updateDescription, 0)
        } catch (e: Exception) {
            updateDescription.text = this@SplashActivity.updateDescription
        }

        val skipButton = dialog.findViewById<TextView>(R.id.updateSkipButton)
        val submitButton = dialog.findViewById<TextView>(R.id.submitButton)
        if (isForceUpdate) {
            // A forced update hides Skip, so the only action left is Update.
            skipButton.visibility = View.GONE
        }
        skipButton.setOnClickListener {
            dialog.dismiss()
            gotoNextScreen()
        }

        submitButton.setOnClickListener {
            dialog.dismiss()
            if (isForceUpdate) {
                try {
                    // The result comes back to onActivityResult with updateCode. If the flow
                    // cannot be launched, the force listener is removed.
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(IMMEDIATE).setAllowAssetPackDeletion(true)
                            .build(),
                        updateCode)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    unregisterInstallStateUpdListenerForce()
                }
            } else {
                try {
                    // Starts the flexible flow. A launch failure removes the flexible listener
                    // only.
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this, updateCode)

                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    unregisterInstallStateUpdListenerSkipable()
                }
            }
        }
        dialog.show()
    }

    /**
     * Removes the flexible listener. Called when the flexible flow cannot start or is declined.
     */
    private fun unregisterInstallStateUpdListenerSkipable() {
        if (appUpdateManager != null) appUpdateManager?.unregisterListener(flexibleUpdateListener)
    }

    /**
     * Removes the force listener. Called when the immediate flow cannot start or is declined.
     */
    private fun unregisterInstallStateUpdListenerForce() {
        if (appUpdateManager != null) appUpdateManager?.unregisterListener(forceUpdateListener)
    }

    private fun showSnakeBarPopUp() {
        // LENGTH_INDEFINITE keeps the notice on screen until the user acts on it.
        val snackbar = Snackbar.make(findViewById(android.R.id.content),
            resources.getString(R.string.app_name) + " has downloaded an update",
            Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("INSTALL") {
            // completeUpdate installs the update that has already been downloaded.
            appUpdateManager!!.completeUpdate()
        }
        snackbar.setActionTextColor(
            ContextCompat.getColor(this, R.color.update_color)
        )
        snackbar.setTextColor(Color.WHITE)
        snackbar.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This only handles updateCode results that are not OK. A declined forced update closes
        // every activity in the task, while a declined flexible update drops its listener and goes
        // on to the next screen.
        if (requestCode == updateCode && resultCode != RESULT_OK) {
            // updateStatus still holds the app_status from the last init response, so it tells
            // which flow was declined.
            if (updateStatus == "force_update") {
                unregisterInstallStateUpdListenerForce()
                finishAffinity()
            } else {
                unregisterInstallStateUpdListenerSkipable()
                gotoNextScreen()
            }
        }
    }

    /**
     * Builds a PendingIntent that opens DashboardActivity at navSelfLearningSearchPage in the
     * dashboard_nav graph.
     */
    private fun createTempPendingIntent(): PendingIntent {
        return NavDeepLinkBuilder(this).setGraph(R.navigation.dashboard_nav)
            .setDestination(R.id.navSelfLearningSearchPage)
            .setComponentName(DashboardActivity::class.java).createPendingIntent()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Only loss of connection shows a notice; regaining it is silent. R.id.main_layout must
        // exist in activity_splash.
        if (!isConnected) {
            val snackbar = Snackbar.make(
                findViewById(R.id.main_layout), "You are offline", Snackbar.LENGTH_LONG
            )
            // Setting the duration to LENGTH_SHORT here replaces the LENGTH_LONG given to make.
            snackbar.duration = Snackbar.LENGTH_SHORT
            snackbar.show()
        }
    }

}
