/*
 * Plays a protected live-session video beside a live comment feed kept in a Firebase Realtime
 * Database, and shows session banners. onCreate reads the session extras and decides from values
 * persisted in OneAppDataStore whether the comment box is open. It then attaches listeners for the
 * newest comment and the newest block entry, sets up the player, and asks LiveSessionVM for banner
 * and profanity data, whose results reach the init*Observer functions while the activity is
 * STARTED. Sending a comment pushes it under the job's node and starts a cooldown timer that
 * reopens the input when it finishes. A matching block entry clears the token and restarts at
 * AuthActivity.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession

import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.SecurePrefs
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentLiveSessionDetailsBinding
import com.brilelor.oneapp.di.RetrofitClient
import com.brilelor.oneapp.feature.auth.AuthActivity
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.adapter.CommentsAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.BannerCta
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LIveSessionBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveBlockedModel
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionCommentData
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class LiveSessionDetailsActivity : Hilt_LiveSessionDetailsActivity() {
    @Inject
    lateinit var prefs: SecurePrefs

    @Inject
    lateinit var dataStore: OneAppDataStore

    /**
     * Height divided by width, set when the player reports the video size. It stays 0 until then,
     * so changeToNormalScreen would compute a player height of 0 before that event.
     */
    private var aspectRatio: Float = 0.0f
    /**
     * Armed by userLogout on the first block snapshot it handles while this screen is on top. Only
     * when it is already true can a matching entry log the user out.
     */
    var blockUserStatus: Boolean = false
    private var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Last comment built by sendMsg, kept so it can be written under its push key.
     */
    private var comment: LiveSessionCommentData? = null
    /**
     * The only cooldown timer. commentHideTimerAndStatus cancels any previous one before it starts
     * a new one, so two timers never race to reopen the input.
     */
    private var commentCountDown: CountDownTimer? = null
    /**
     * Set by gotoLandscape and cleared by screenOrientation. onBackPressed checks it to decide
     * between leaving full screen and closing.
     */
    private var isFullScreen = false
    /**
     * True once the user scrolls with dy < 0. While it is true, new comments show tvNewComment
     * instead of moving the list to position 0.
     */
    private var isScrolling = false
    private var restrictedWordList: ArrayList<String>? = null
    /**
     * Both listener handles are kept so onDestroy can detach them. Each stays null when attaching
     * threw, and onDestroy then skips it.
     */
    private var commentsListener: ValueEventListener? = null
    private var blockListener: ValueEventListener? = null
    /**
     * Wall-clock time in ms when the current cooldown ends. The timer is cancelled in onStop, so
     * onStart rebuilds it from this value rather than from the original length.
     */
    private var commentCooldownEnd: Long = 0L
    /**
     * Holds blockUserStatus across a stop, because onStop clears the live flag.
     */
    private var blockArmedBeforeStop = false

    lateinit var liveSessionCommentAdapter: CommentsAdapter

    internal val liveSessionVM: LiveSessionVM by viewModels()

    lateinit var linearLayoutManager: LinearLayoutManager
    private val mLiveCommentData = ArrayList<LiveSessionCommentData>()
    private var videoID: String = ""
    private var jobId: String = ""
    private var sessionName: String = ""
    private var time: String = ""
    private var date: String = ""
    private var campaignId: String = ""
    private var commentEnable: String = ""
    private var userName: String = ""

    private var _binding: FragmentLiveSessionDetailsBinding? = null
    private val binding get() = _binding
    public var bigBanner: String = ""
    /**
     * Words sendMsg tests each message against before posting it.
     */
    var profanityArray = ArrayList<String>()
    /**
     * Cooldown length in seconds after a successful send. It comes from the INTERVAL_SECONDS extra
     * and defaults to 0.
     */
    var intervalSeconds: Int = 0
    /**
     * saveTime writes the cooldown end with this pattern and checkAllConditions parses it back, so
     * both sides must keep the same pattern.
     */
    var sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss aa")
    /**
     * date1 holds the current time and date2 the saved cooldown end. Either stays null if parsing
     * fails, which opens the comment box.
     */
    var date1: Date? = null
    var date2: Date? = null
    private lateinit var dbRef: DatabaseReference
    private lateinit var dbRefForBlocked: DatabaseReference
    /**
     * Result of the storage permission request. If any requested permission was denied, an
     * explanation dialog is shown. When all are granted nothing more happens, so the banner
     * download runs only on the next downloadImage call.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var call = true
            if (permissions.isNotEmpty()) {
                permissions.values.forEach {
                    if (!it) {
                        call = false
                        // return@forEach only moves on to the next entry rather than ending the
                        // loop, but the result is the same because call is only ever set to false.
                        return@forEach
                    }
                }
                if (!call) Utils.showDialog(
                    this@LiveSessionDetailsActivity,
                    resources.getString(
                        R.string.storage_permission_msg
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentLiveSessionDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        intent?.let {
            restrictedWordList = intent.getStringArrayListExtra("restricted_words")
            videoID = intent.getStringExtra("video_id").orEmpty()
            jobId = intent.getStringExtra("job_id").orEmpty()
            sessionName = intent.getStringExtra("name").orEmpty()
            time = intent.getStringExtra("time").orEmpty()
            date = intent.getStringExtra("date").orEmpty()
            campaignId = intent.getStringExtra("campaign_id").orEmpty()
            commentEnable = intent.getStringExtra("commentEnable").orEmpty()
            intervalSeconds = intent.getIntExtra("INTERVAL_SECONDS", 0)
        }
        // Must run after the extras are read, because it compares the stored campaign id with
        // campaignId.
        checkAllConditions(commentEnable)
        binding?.apply {
            actionBar.headerTxt.text = getString(R.string.title_live_session)
            name.text = sessionName
            actionBar.ibBack.setOnClickListener {
                Utils.liveSessionDetailsFlag = false
                onBackPressed()
            }
            tvNewComment.setOnClickListener {
                tvNewComment.visibility = View.GONE
                isScrolling = false
                rvComments.smoothScrollToPosition(0)
            }
            tvSend.setOnClickListener {
                // The last else belongs to the network check and shows the no-internet toast. The
                // middle else covers a missing player or null text.
                if (AppUtils.isNetworkAvailable(baseContext)) if (brightcoveVideo.videoPlayer != null && etComment.text != null) {
                    if (etComment.text.toString().trim().isNotEmpty()) {
                        sendMsg(etComment.text.toString(), Utils.crmId)
                    } else {
                        toast(
                            this@LiveSessionDetailsActivity,
                            getString(R.string.comment_empty_msg)
                        )
                    }
                } else {
                    toast(
                        this@LiveSessionDetailsActivity,
                        getString(R.string.something_went_wrong)
                    )
                } else {
                    toast(this@LiveSessionDetailsActivity, getString(R.string.cb_no_internet))
                }
            }
        }
        // Read before any send can happen, because sendMsg stamps this name on each comment.
        userName = Utils.userName
        // Also assigns dbRef through gettingRealTimeComments, which sendMsg needs to push
        // comments.
        setupCommentList(Utils.crmId)
        gettingRealTimeUserBlock()
        initVideo()
        initClickListener()
        setViewTranslation()
        initObserver()
        callBannerApi()
        callBannerApiEx()
        callParfanityApiEx()
    }

    /**
     * Each block restarts its collector whenever the activity reaches STARTED and cancels it when
     * the activity drops below that state, so banner and profanity results are applied only while
     * visible.
     */
    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initBannerObserver(this@LiveSessionDetailsActivity)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initBannerExObserver(this@LiveSessionDetailsActivity)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initProfanityObserver(this@LiveSessionDetailsActivity)
            }
        }
    }

    /**
     * Downloads only if storage permission is already held; otherwise it only launches the
     * request. A null banner makes the !! throw inside the try, and the error is just printed.
     */
    fun downloadImage(bannerCta: LIveSessionBannerResponse) {
        if (Utils.checkStoragePermissions(this@LiveSessionDetailsActivity)) {
            try {
                downloadBannerFromUrl(bannerCta.banner!!, this@LiveSessionDetailsActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Utils.requestStoragePermissions(requestMultiplePermissions)
        }
    }

    /**
     * Returns false for a URL not starting with "http", or after showing a toast on an exception.
     * It returns true otherwise, even when the file already exists and nothing is queued.
     */
    private fun downloadBannerFromUrl(url: String, activity: FragmentActivity): Boolean {
        if (!url.startsWith("http")) return false
        try {
            val pdfFile = File(
                Environment.getExternalStorageDirectory(), "Download/OneApp"
            )
            if (!pdfFile.exists()) pdfFile.mkdirs() // will create a folder at this location
            // The name is whatever follows the last slash and is appended directly to the
            // "OneAppData" prefix. For example, a URL ending in /img/a.png is saved as
            // Download/OneApp/OneAppDataa.png.
            val fileName = url.substring(url.lastIndexOf('/') + 1)
            val destinationFile =
                File(pdfFile.absolutePath + File.separator + "OneAppData" + fileName)
            if (!destinationFile.exists()) {
                val downloadManager =
                    activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setDestinationUri(Uri.fromFile(destinationFile))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                request.allowScanningByMediaScanner()
                downloadManager.enqueue(request)
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(destinationFile.toString()),
                    null
                ) { path, uri -> }
            }
            return true
        } catch (ex: java.lang.Exception) {
            toast(this@LiveSessionDetailsActivity, getString(R.string.something_went_wrong))
            return false
        }
    }

    /**
     * Only the first response is used. Its banner image is shown only if it is non-empty, but both
     * click handlers are attached either way and read the first and second CTA when tapped.
     */
    fun setBanner(data: List<LIveSessionBannerResponse>) {
        if (data[0].banner != null && data[0].banner != "") {
            binding!!.bannerView.visibility = View.VISIBLE
            Glide.with(this).load(data[0].banner).into(binding!!.ivIcon)
        }
        binding?.img1?.setOnClickListener {
            bannerClick(data[0].bannerCta[0])
        }
        binding?.img2?.setOnClickListener {
            bannerClick(data[0].bannerCta[1])
        }
    }

    /**
     * A "web" CTA opens BannerWebView with its URL. The other recognised type passes the CTA's
     * description and id to AppUtils, and any other type does nothing.
     */
    private fun bannerClick(bannerCta: BannerCta) {
        if (bannerCta.ctaType == "web") {
            val intent2 = Intent(this, BannerWebView::class.java)
            intent2.putExtra("url", bannerCta.ctaUrl)
            startActivity(intent2)
        } else if (bannerCta.ctaType == "whatsapp") {
            AppUtils.openWhatsUpChooser(
                this,
                bannerCta.ctaDescription,
                true,
                bannerCta.ctaId
            )
        }
    }

    /**
     * Same session id as callBannerApiEx but with type "internal". The response is handled by the
     * banner observer, not here.
     */
    private fun callBannerApi() {
        val params = JsonObject().apply {
            addProperty("type", "internal")
            addProperty("live_session_id", campaignId)
        }
        liveSessionVM.getLiveSessionBanner(params)
    }

    private fun callBannerApiEx() {
        val params = JsonObject().apply {
            addProperty("type", "external")
            addProperty("live_session_id", campaignId)
        }
        liveSessionVM.getLiveSessionBannerEx(params)
    }

    private fun callParfanityApiEx() {
        liveSessionVM.getProfanity()
    }

    /**
     * With reverseLayout, position 0 is drawn at the bottom, so scrollToPosition(0) brings the
     * bottom of the list into view.
     */
    private fun setupCommentList(crmId: String) {
        liveSessionCommentAdapter = CommentsAdapter(crmId)
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.reverseLayout = true
        binding?.apply {
            rvComments.layoutManager = linearLayoutManager
            rvComments.adapter = liveSessionCommentAdapter
            rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any scroll with dy < 0 marks the user as browsing. The flag clears only when
                    // a later scroll leaves position 0 as the first visible item.
                    if (dy < 0) {
                        isScrolling = true
                    } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        tvNewComment.visibility = View.GONE
                        isScrolling = false
                    }
                }
            })
        }
        gettingRealTimeComments(jobId)
    }

    /**
     * limitToLast(1) means each snapshot holds at most the newest child. The current last comment
     * is delivered once on attach and again on every change to that one-item window.
     */
    private fun gettingRealTimeComments(jobId: String) {
        try {
            dbRef =
                FirebaseDatabase.getInstance("https://live-session-db.example/")
                    .getReference("comments").child(jobId)
            commentsListener = dbRef.limitToLast(1).addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val children = snapshot.children
                    children.forEach {
                        val message = it.getValue(LiveSessionCommentData::class.java)
                        if (message != null) {
                            addNotifyAdapter(message)
                            if (isScrolling) {
                                binding?.tvNewComment?.visibility = View.VISIBLE
                            } else {
                                binding?.rvComments?.scrollToPosition(0)
                            }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches the last entry of the whole "blocked" node, not a per-session path. Each delivered
     * child, even one that maps to null, goes to userLogout.
     */
    private fun gettingRealTimeUserBlock() {
        try {
            dbRefForBlocked =
                FirebaseDatabase.getInstance("https://live-session-db.example/")
                    .getReference("blocked")
            blockListener = dbRefForBlocked.limitToLast(1).addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val children = snapshot.children
                    children.forEach {
                        val blockedEntry = it.getValue(LiveBlockedModel::class.java)
                        userLogout(blockedEntry)
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when this activity is the top activity of the first app task. For example, the
     * first snapshot finds blockUserStatus false, so it only arms it. A later snapshot whose
     * mobile or crmId matches the current user stores campaignId in prefs.blockID, clears the
     * token, and starts AuthActivity in a cleared task.
     */
    private fun userLogout(blockedEntry: LiveBlockedModel?) {
        val am = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskInfo = am.appTasks[0].taskInfo
        val componentInfo = taskInfo.topActivity
        Log.e("activity", componentInfo?.className.toString())
        if (componentInfo?.className.toString()
                .equals("com.brilelor.oneapp.feature.dashboard.fragment.livesession.LiveSessionDetailsActivity")
        ) {
            // The first snapshot after start only arms the check; later ones may log the user out
            if (blockUserStatus) {
                if (blockedEntry?.mobile!! == Utils.userMobileNumber || blockedEntry.crmId!! == Utils.crmId) {
                    Log.e("activity", "logout    " + componentInfo.className)
                    prefs.blockID = campaignId
                    RetrofitClient.setToken("")
                    startActivity(Intent(this, AuthActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    finish()
                }
            }
            // Set even when the entry did not match, so every later snapshot is checked.
            blockUserStatus = true
        }
    }


    /**
     * The keyboard is hidden and the field cleared before the word check, so the typed text is
     * gone on either path. A hit on profanityArray hides the input and persists campaignId, which
     * makes checkAllConditions keep the input hidden on later opens of this campaign.
     */
    private fun sendMsg(msg: String, crmId: String) {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.etComment?.windowToken, 0)
        binding?.etComment?.setText("")
        val isFound = Utils.isWordFoundInList(msg, profanityArray)
        if (!isFound) {
            // The key is generated locally by push(), so the comment id exists before the write
            // and becomes its child name.
            val key = dbRef.push().key
            comment = LiveSessionCommentData(
                commentId = key,
                message = msg.trim { it <= ' ' },
                name = userName,
                timeStamp = System.currentTimeMillis(),
                userId = crmId
            )
            if (key != null) {
                dbRef.child(key).setValue(comment).addOnSuccessListener {
                    binding?.rvComments?.scrollToPosition(0)
                }
            }
            // The cooldown is saved and started right after setValue is issued, without waiting
            // for the write to succeed.
            saveTime()
            commentHideTimerAndStatus(intervalSeconds)
            binding!!.llComment.visibility = View.GONE
            binding!!.llMsg.visibility = View.VISIBLE
        } else {
            binding!!.llComment.visibility = View.GONE
            CoroutineScope(Dispatchers.IO).launch {
                dataStore.putString(OneAppDataStore.campainId, campaignId)
            }
        }
    }

    /**
     * Hands one message at a time to the adapter.
     */
    private fun addNotifyAdapter(messageModel: LiveSessionCommentData) {
        liveSessionCommentAdapter.setList(messageModel)
    }

    /**
     * The size event sets aspectRatio, e.g. 1920x1080 gives 0.5625. The completion event starts
     * playback again, so the stream keeps looping.
     */
    private fun initVideo() {
        brightcoveVideoView = binding!!.brightcoveVideo.videoPlayer
        val playerView = binding!!.brightcoveVideo
        playerView.secureVideo()
        playerView.heightOFPlayer
        playerView.setupPlayerListeners(videoID, this@LiveSessionDetailsActivity)
        val eventEmitter =
            brightcoveVideoView?.eventEmitter
        eventEmitter?.on(EventType.PLAY) {}
        eventEmitter?.on(EventType.VIDEO_SIZE_KNOWN) { event ->
            val width =
                event.getIntegerProperty("width").toFloat()
            val height =
                event.getIntegerProperty("height").toFloat()
            aspectRatio = height / width
        }
        eventEmitter?.on(EventType.PAUSE) {
        }
        eventEmitter?.on(EventType.COMPLETED) {
            brightcoveVideoView!!.start()
        }
        if (brightcoveVideoView != null) playerView.hideNumber()
    }

    // Fades the flash number in at a random spot and starts over when the fade ends
    private fun setViewTranslation() {
        if (binding?.brightcoveVideo != null) {
            val parentView = binding!!.brightcoveVideo.videoPlayer.rootView
            val animatedView =
                parentView?.findViewById<TextView>(R.id.tv_flash_number)
            animatedView?.visibility = View.VISIBLE
            val random = Random()
            val displayMetrix = AppUtils.getDisplayMetrics(this)
            // x is drawn from [0, widthPixels - 450) and y from [0, heightPixels). For example, a
            // 1080x2340 screen gives x below 630.
            val width = displayMetrix.widthPixels - 450
            val height = displayMetrix.heightPixels
            val translationX = random.nextInt(width).toFloat()
            val translationY = random.nextInt(height).toFloat()

            animatedView?.x = translationX
            animatedView?.y = translationY
            val fadeIn: Animation = AlphaAnimation(0f, 1f)
            fadeIn.duration = 5000L
            fadeIn.fillAfter = true
            animatedView?.startAnimation(fadeIn)
            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Restarting from the end callback repeats the move-and-fade every 5 s for as
                    // long as the activity runs.
                    setViewTranslation()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }

    }

    /**
     * Toggles the orientation. Leaving landscape emits EXIT_FULL_SCREEN, releases the orientation
     * lock, and restores the normal layout 1000 ms later on the main thread.
     */
    private fun screenOrientation() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            brightcoveVideoView?.eventEmitter?.emit(EventType.EXIT_FULL_SCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            isFullScreen = false
            Handler(Looper.getMainLooper()).postDelayed({
                changeToNormalScreen()
            }, 1000)

        } else {
            gotoLandscape()
        }
    }

    private fun gotoLandscape() {
        brightcoveVideoView?.eventEmitter?.emit(EventType.ENTER_FULL_SCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        isFullScreen = true
        changeToFullScreen()
    }

    /**
     * Resizes the player's existing FrameLayout params to fill the parent, then hides the comment
     * areas and the action bar.
     */
    private fun changeToFullScreen() {
        val layoutParams: FrameLayout.LayoutParams = binding!!.brightcoveVideo.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding!!.brightcoveVideo.layoutParams = layoutParams
        binding?.apply {
            comLayout.visibility = View.GONE
            llComment1.visibility = View.GONE
            actionBar.root.visibility = View.GONE
        }
    }

    /**
     * The player width becomes the screen width and the height becomes width times aspectRatio.
     * For example, 1080 px at 0.5625 gives a height of 607 px.
     */
    private fun changeToNormalScreen() {
        val videoWidth = AppUtils.getDisplayMetrics(this).widthPixels
        val videoHeight = (videoWidth * aspectRatio).toInt()
        binding?.apply {
            brightcoveVideo.layoutParams = handleLayoutParams(false, videoWidth, videoHeight)
            comLayout.isVisible = true
            llComment1.isVisible = true
            actionBar.root.isVisible = true
        }

    }

    /**
     * Builds new params rather than editing the old ones. Only the false branch is used in this
     * class.
     */
    private fun handleLayoutParams(
        isFullScreen: Boolean,
        videoWidth: Int,
        videoHeight: Int
    ) = when (isFullScreen) {
        true -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        false -> FrameLayout.LayoutParams(videoWidth, videoHeight)
    }

    /**
     * The full-screen button is looked up through the player's rootView, so it must exist in that
     * view tree.
     */
    private fun initClickListener() {
        binding?.apply {
            val fullScreenCircleButton: AppCompatImageView =
                brightcoveVideo.rootView.findViewById(R.id.full_screen)
            fullScreenCircleButton.setOnClickListener {
                screenOrientation()
            }

        }
    }

    override fun onBackPressed() {
        // In full screen, back only leaves full screen. Otherwise the banner screen opens when
        // bigBanner is set, and the timer is cancelled.
        if (isFullScreen) screenOrientation() else {
            Utils.liveSessionDetailsFlag = false
            // finish is called before the banner screen starts, so back from BannerShowActivity
            // does not return here.
            finish()
            if (bigBanner != "") {
                startActivity(Intent(this, BannerShowActivity::class.java).apply {
                    putExtra("campaignId", campaignId)
                })
            }
            commentCountDown?.cancel()
        }
    }

    /**
     * Checks run in order: commentEnable "0" hides the input, a stored campaign id equal to
     * campaignId hides it, and a missing or empty saved time shows it. Otherwise the saved
     * cooldown end is compared with now. Each runBlocking call reads the data store again,
     * blocking the main thread.
     */
    private fun checkAllConditions(commentEnable: String) {
        Log.e("com", "" + campaignId)
        Log.e("com", "" + intervalSeconds)
        Log.e("com", "" + runBlocking { dataStore.getString(OneAppDataStore.campainId).first() })
        Log.e("com", "" + runBlocking { dataStore.getString(OneAppDataStore.saveTime).first() })
        if (commentEnable == "0") {
            binding!!.llComment.visibility = View.GONE
        } else {
            if (runBlocking { dataStore.getString(OneAppDataStore.campainId).first() } == campaignId) {
                binding!!.llComment.visibility = View.GONE
            } else {
                if (runBlocking { dataStore.getString(OneAppDataStore.saveTime).first() != null }) {
                    if (runBlocking { dataStore.getString(OneAppDataStore.saveTime).first() != "" }) {
                        val currentTime = sdf1.format(Date())
                        try {
                            date1 = sdf1.parse(currentTime)
                            date2 =
                                sdf1.parse(runBlocking { dataStore.getString(OneAppDataStore.saveTime).first() })

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A saved time at or before now, or one that cannot be parsed, ends the
                        // cooldown. Otherwise only the remaining seconds are counted down, e.g.
                        // saved 10:00:45 with now 10:00:15 gives a 30 s timer.
                        if (date1 == null || date2 == null || date2!! <= date1) {
                            binding!!.llComment.visibility = View.VISIBLE
                        } else {
                            val difference: Long = date2!!.time - date1!!.time
                            val differenceSeconds =
                                TimeUnit.MILLISECONDS.toSeconds(difference)
                            // Besides the countdown, this sets commentCooldownEnd, which the first
                            // onStart uses to rebuild the same timer.
                            commentHideTimerAndStatus(differenceSeconds.toInt())
                            binding!!.llMsg.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.llComment.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.llComment.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Records the end time first, then counts down in 1 s ticks. For example, 30 sets the end to
     * now + 30000 ms, and about 30 s later onFinish shows llComment and hides llMsg. With 0,
     * onFinish runs right away.
     */
    private fun commentHideTimerAndStatus(intervalSeconds: Int) {
        if (commentCountDown != null) commentCountDown?.cancel()
        commentCooldownEnd = System.currentTimeMillis() + intervalSeconds * 1000L
        commentCountDown = object : CountDownTimer((intervalSeconds * 1000).toLong(), 1000L) {
            override fun onTick(p0: Long) {
                Log.e("seconds", "" + p0)
            }

            override fun onFinish() {
                binding!!.llComment.visibility = View.VISIBLE
                binding!!.llMsg.visibility = View.GONE
            }
        }.start()

    }

    /**
     * Persists now + intervalSeconds in sdf1 format, e.g. 10:00:15 with 30 gives 10:00:45, for
     * checkAllConditions on a later launch. The write runs on a separate IO coroutine that is not
     * awaited.
     */
    private fun saveTime() {
        val calendar = Calendar.getInstance()
        println("Current Date and TIme : " + calendar.time)
        val currentTimestamp = calendar.timeInMillis
        val nextIntervalTimestamp =
            currentTimestamp + 1000 * intervalSeconds
        val nextTime = Date(nextIntervalTimestamp)
        val str1: String = sdf1.format(nextTime)
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.putString(OneAppDataStore.saveTime, str1)
        }
    }

    /**
     * Restores an armed block check and rebuilds the cooldown from its end time. For example, an
     * end 20 s away gives a 20 s timer, while a passed end is coerced to 0 and reopens the input
     * at once.
     */
    override fun onStart() {
        super.onStart()
        if (blockArmedBeforeStop) blockUserStatus = true
        if (binding?.llMsg?.isVisible == true && commentCooldownEnd > 0L) {
            commentHideTimerAndStatus(
                ((commentCooldownEnd - System.currentTimeMillis()) / 1000L).toInt().coerceAtLeast(0)
            )
        }
    }

    /**
     * The timer is cancelled so it cannot change the views while stopped. onStart recreates it
     * from commentCooldownEnd.
     */
    override fun onStop() {
        super.onStop()
        if (commentCountDown != null) commentCountDown?.cancel()
        // The flag is reset while stopped, and onStart restores it if it was armed before.
        blockArmedBeforeStop = blockUserStatus
        blockUserStatus = false
    }

    /**
     * Each listener is removed from a new limitToLast(1) query on the same reference, matching the
     * query it was added to.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (commentCountDown != null) commentCountDown?.cancel()
        blockUserStatus = false
        commentsListener?.let { dbRef.limitToLast(1).removeEventListener(it) }
        blockListener?.let { dbRefForBlocked.limitToLast(1).removeEventListener(it) }
    }


}
