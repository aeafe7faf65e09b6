package com.brilelor.oneapp.feature.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.ActivityDashboardBinding
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.dashboard.fragment.AnimationDialog
import com.brilelor.oneapp.feature.dashboard.model.UserShortProfileDataResponse
import com.brilelor.oneapp.feature.monthly_target.TargetActivity
import com.brilelor.oneapp.worker.CallLogWorker
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * The dashboard shell: hosts dashboard_nav (HomeFragment first) under a drawer with the profile
 * header and a bottom navigation, both filtered by the stored designation. It loads the profile,
 * short profile and service data, asks for the month's target while consent is missing, shows the
 * celebration overlay, starts the call-log upload and opens the screen a deep link ("url" extra)
 * names.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    @Inject
    lateinit var securePref: SecurePrefs

    @Inject
    @JvmField
    var application: OneApplication? = null

    @Inject
    lateinit var dataStore: OneAppDataStore

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    internal val viewModel: DBViewModel by ViewModelLazy(
        DBViewModel::class,
        DashboardActivityStoreProducer(this),
        DashboardActivityFactoryProducer(this),
        DashboardActivityExtrasProducer(null, this),
    )

    internal lateinit var binding: ActivityDashboardBinding
    private lateinit var navController: NavController

    var isStopped = false
    var isConsent = true
    var deviceFCMToken = ""
    private var consentDialog: AlertDialog? = null

    private val callLogPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCallLogWorker()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bottomNavView = binding.content.bottomNavView
        setupNavigation(bottomNavView)

        observeFcmToken()
        observeDesignation(bottomNavView)
        observeConsent()
        lifecycleScope.launch { collectUserProfile() }
        lifecycleScope.launch { collectUserShortProfile() }
        lifecycleScope.launch { collectSaarthiServiceData() }
        // A new profile photo (uploaded from My profile) replaces the header image.
        Utils.profileImageLiveData.observe(
            this,
            Observer(headerImageLoader(binding.navView, RequestOptions().centerCrop().error(R.drawable.user))),
        )
        viewModel.getSaarthiServiceAndProfileAndShortProfileData()

        if (savedInstanceState == null) {
            showCelebration()
            openIntentTarget(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openIntentTarget(intent)
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    private fun setupNavigation(bottomNavView: BottomNavigationView) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment
        navController = navHostFragment.navController
        bottomNavView.setupWithNavController(navController)
        bottomNavView.setOnItemSelectedListener { onMenuItemSelected(it) }
        binding.navView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onMenuItemSelected(it)
        }
        binding.content.appBar.ibMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.content.appBar.toolbar.title = destination.label
        }
    }

    /** Items that share a destination's id navigate there; the others are handled here. */
    private fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.navNoticeBoard -> openWebPage(
            Constants.noticeBoardUrl + Utils.userMobileNumber, getString(R.string.title_notice_board)
        )
        R.id.navTnc -> openWebPage(Constants.termConditionUrl, getString(R.string.terms_condition))
        R.id.navPrivacyPolicy -> openWebPage(Constants.privacyPolicyUrl, getString(R.string.privacy_policy))
        R.id.navVersion -> {
            toast(this, getString(R.string.title_version) + " " +
                    packageManager.getPackageInfo(packageName, 0).versionName)
            false
        }
        R.id.navLogout -> {
            showLogoutDialog()
            false
        }
        else -> NavigationUI.onNavDestinationSelected(item, navController)
    }

    private fun openWebPage(url: String, title: String): Boolean {
        navController.navigate(R.id.navWebView, bundleOf("web_url" to url, "title" to title))
        return true
    }

    /** IBC-only screens, and the ones that only the other designations (team leads, managers) use. */
    private val ibcSideItems = intArrayOf(
        R.id.navInvoiceHistory, R.id.navCommissionInvoice, R.id.navCommissionSummary,
        R.id.navYoutubeUrl, R.id.navReferCommunity,
    )
    private val otherSideItems = intArrayOf(R.id.navLeadReport, R.id.navLeadSearch)

    fun handleSideMenuForDesignation(designation: String) {
        val isIbc = designation == Constants.IBC
        val menu = binding.navView.menu
        ibcSideItems.forEach { menu.findItem(it)?.isVisible = isIbc }
        otherSideItems.forEach { menu.findItem(it)?.isVisible = !isIbc }
    }

    fun handleBottomMenuForDesignation(designation: String, bottomNavView: BottomNavigationView) {
        val isIbc = designation == Constants.IBC
        bottomNavView.menu.findItem(R.id.navMyNetwork)?.isVisible = isIbc || designation == Constants.Channel_Partners
        bottomNavView.menu.findItem(R.id.navLeaderboard)?.isVisible = isIbc
    }

    internal fun consentHandler(activity: DashboardActivity): Observer<Boolean?> =
        Observer(ConsentChangeHandler(activity))

    /**
     * Without consent the user is asked to set this month's target; accepting records the consent
     * and opens the target screen.
     */
    fun showTargetScreen(isConsent: Boolean) {
        if (isConsent) {
            consentDialog?.dismiss()
            return
        }
        if (consentDialog?.isShowing == true) return
        consentDialog = AlertDialog.Builder(this)
            .setTitle(R.string.target_actionbar_title)
            .setMessage(R.string.iss_month_ka_target_set_karen)
            .setCancelable(false)
            .setPositiveButton(R.string.choose_a_target) { _, _ ->
                lifecycleScope.launch { oneAppDataStore.putBoolean(OneAppDataStore.consent, true) }
                startActivity(Intent(this, TargetActivity::class.java))
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
        consentDialog?.show()
    }

    /** Uploads the call log through WorkManager once the permission to read it is granted. */
    fun startCallLogWorker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG)
            != PackageManager.PERMISSION_GRANTED
        ) {
            callLogPermission.launch(Manifest.permission.READ_CALL_LOG)
            return
        }
        val request = OneTimeWorkRequestBuilder<CallLogWorker>()
            .setInputData(workDataOf(CallLogWorker.CRM_ID to Utils.crmId))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork(Constants.TAG_CALL_LOG, ExistingWorkPolicy.REPLACE, request)
    }

    fun updateMoengageUserData(data: UserShortProfileDataResponse) {
        MoEAnalyticsHelper.setUniqueId(this, data.crm_id)
        MoEAnalyticsHelper.setUserName(this, data.name)
        MoEAnalyticsHelper.setMobileNumber(this, data.ad_mobile)
    }

    /** Switches the app's language ("en", "hi") for the screens drawn from now on. */
    fun changeLangLocal(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun showCelebration() {
        Utils.celebrateData?.let {
            AnimationDialog.newInstance(
                it.message ?: "", it.digit_display ?: "", it.animation ?: "", it.duration ?: ""
            ).show(supportFragmentManager, AnimationDialog::class.java.simpleName)
        }
    }

    private fun showLogoutDialog() {
        Utils.showDialogConfirmation(
            this,
            object : Utils.OnPositiveButtonClickListener {
                override fun onButtonClick() {
                    logout()
                }
            },
            getString(R.string.logout_alert_header),
            getString(R.string.logout_alert_title),
        )
    }

    /** Clears the stored token and data everywhere they are kept, then returns to login. */
    private fun logout() {
        lifecycleScope.launch {
            onButtonClick()
            securePref.clearPrefs()
            RetrofitClient.setToken("")
            application?.setToken("")
            Utils.clearingUtilsData()
            MoECoreHelper.logoutUser(this@DashboardActivity)
            startActivity(
                Intent(this@DashboardActivity, AuthActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    /**
     * The self-learning assessment (SLVideoDetailsActivity) opens its quiz here; a deep link
     * ("url" extra from SplashActivity) opens the screen its last path segment names.
     */
    private fun openIntentTarget(intent: Intent?) {
        val quizId = intent?.getStringExtra(Constants.BADA_TEST_QUZZ_ID)
        if (!quizId.isNullOrEmpty()) {
            navController.navigate(
                R.id.btQuizFragment, bundleOf(
                    Constants.BADA_TEST_QUZZ_ID to quizId,
                    "SELF_LEARNING_VIDEO_ID" to intent.getStringExtra("SELF_LEARNING_VIDEO_ID"),
                    "SELF_LEARNING_TOPIC_ID" to intent.getStringExtra("SELF_LEARNING_TOPIC_ID"),
                    Constants.TEST_TYPE to intent.getStringExtra(Constants.TEST_TYPE),
                )
            )
            return
        }
        val url = intent?.getStringExtra("url")
        if (!url.isNullOrEmpty()) handleDeepLink(url)
    }

    private fun handleDeepLink(url: String) {
        val key = Uri.parse(url).lastPathSegment ?: url
        val token = application?.token ?: ""
        val destination = when {
            key.equals(Constants.DP_leadsearch, true) -> R.id.navLeadSearch
            key.equals(Constants.DP_NHITTraining, true) -> R.id.navLearningSession
            key.equals(Constants.USER_PROFILE, true) || key.equals(Constants.DP_myprofile, true) ||
                    key.equals(Constants.DP_ProfilePhoto, true) -> R.id.navProfile
            key.equals(Constants.DP_badatest, true) -> R.id.btSelectLanguageFragment
            key.equals(Constants.DP_dmt, true) -> R.id.navDMTLeadHistoryFregment
            key.equals(Constants.DP_PriceGrid, true) -> R.id.priceGridFragment
            key.equals(Constants.DP_Gamification, true) -> R.id.benefitsFragment
            key.equals(Constants.DP_LeadSumarry, true) -> R.id.navLeadSummaryFragment
            key.equals(Constants.DP_mynetwork, true) ||
                    key.equals(Constants.DP_communitypostshare, true) -> R.id.navMyNetwork
            key.equals(Constants.DP_customlink, true) -> R.id.navPaymentLink
            key.equals(Constants.DP_createlead, true) -> R.id.navCreateLead
            key.equals(Constants.DP_leaderBoard, true) -> R.id.navLeaderboard
            key.equals(Constants.DP_selflearning, true) -> R.id.navSelfLearning
            key.equals(Constants.DP_kb, true) -> R.id.navKnowledgeBank
            key.equals(Constants.DP_bbc, true) -> R.id.BBCoinHomeFragment
            key.equals(Constants.DP_bounceBack, true) -> R.id.navBounceBack
            key.equals(Constants.DP_digitaldukan, true) -> R.id.navDigitalDukan
            key.equals(Constants.DP_commissionSummary, true) -> R.id.navCommissionSummary
            key.equals(Constants.DP_commInvoice, true) -> R.id.navCommissionInvoice
            key.equals(Constants.DP_livesession, true) -> R.id.navLiveSession
            key.equals(Constants.DP_EmailReport, true) -> R.id.navLeadReport
            key.equals(Constants.DP_ShareCommApp, true) -> R.id.navReferCommunity
            key.equals(Constants.DP_whitec, true) -> R.id.calculatorFragment
            key.equals(Constants.DP_dashboard, true) -> {
                navController.navigate(
                    R.id.navDashBoardWebViewFragment,
                    bundleOf("web_url" to Constants.dashBoardUrl + token, "title" to getString(R.string.dashboard)),
                )
                return
            }
            key.equals(Constants.DP_noticeboard, true) -> {
                openWebPage(Constants.noticeBoardUrl + Utils.userMobileNumber, getString(R.string.title_notice_board))
                return
            }
            key.equals(Constants.DP_servicesarthi, true) -> {
                observeDeepLinkToken()
                return
            }
            else -> return
        }
        navController.navigate(destination)
    }
}
