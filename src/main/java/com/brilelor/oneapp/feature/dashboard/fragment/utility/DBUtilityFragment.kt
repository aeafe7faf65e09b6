/*
 * Builds the utility dashboard screen: a set of navigation tiles, an IBC scorecard with targets
 * and progress, an ICP batch panel with a countdown and NHIT score panels, a coin banner, and an
 * auto-advancing banner carousel shown when there is no scorecard. onViewCreated sets up the
 * observers on DBUtilityVM's LiveData, and onResume requests the IBC details and the coin banner.
 * A scorecard success goes to setData; a null result or an error requests the banner list instead,
 * which then reaches initViewPager. The view binding exists only between onCreateView and
 * onDestroyView, and every use goes through binding?, so callbacks that fire later do nothing. The
 * batch countdown timer is cancelled in onStop, the carousel handler is re-armed on each page
 * change, and MoEngage events are sent on start, on stop and on tile taps.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentUtilityDashboardBinding
import com.brilelor.oneapp.databinding.IcpScoreViewBinding
import com.brilelor.oneapp.feature.PermissionActivity
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.utility.adapter.DashboardUtilityAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.BannerListResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.bannermodel.CoinBannerResponse
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails.IbcEffectDetailsResposne
import com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails.NHITData
import com.brilelor.oneapp.feature.monthly_target.TargetActivity
import com.bumptech.glide.Glide
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies application and oneAppDataStore through field injection. application.token is
 * built into the web view URLs for coins and the dashboard.
 */
@AndroidEntryPoint
class DBUtilityFragment : Hilt_DBUtilityFragment() {

    /**
     * This view model is scoped to this fragment. Its LiveData streams are observed against
     * viewLifecycleOwner, so they stop delivering once the view is destroyed.
     */
    internal val viewModel : DBUtilityVM by viewModels()
    private var _binding: FragmentUtilityDashboardBinding? = null
    /**
     * This is null before onCreateView and after onDestroyView. Every caller uses binding?. so
     * that work arriving outside that window is skipped.
     */
    internal val binding get() = _binding
    @Inject
    lateinit var application : OneApplication
    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    /**
     * This is passed to Utils.startChat when the chat tile is tapped. This class never assigns it,
     * so it stays null unless other code sets it.
     */
    var deviceFCMToken:String? = null
    lateinit var dashboardActivity: DashboardActivity
    /**
     * Counts down to the ICP batch start. It is replaced in setData and cancelled in onStop.
     */
    private var timer: CountDownTimer? = null
    /**
     * Schedules the carousel runnable. It is created in initViewPager, on the looper of the thread
     * that builds the pager.
     */
    private var handler: Handler? = null
    private var adapter : DashboardUtilityAdapter? = null


    /**
     * The fragment must be hosted by DashboardActivity, because the cast throws for any other
     * host. The stored activity is used to show and hide the progress indicator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
       dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentUtilityDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Runs on every resume, including a return from another screen, so the scorecard and coin
     * balance are fetched again. The results come back through the observers set up in
     * initObserver, which exist by this point because onViewCreated runs first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getIBCInfo()
        viewModel.getCoinBanner()
    }

    /**
     * The observers must be registered here, before onResume triggers the first requests, so that
     * no result is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            binding?.let {
                initObserver()
                handleClickListener()
                // Shows only the tiles that getOptions returns for "IBC". Tiles that are not in
                // that list keep the visibility set by the layout.
                handleOptions(viewModel.getOptions("IBC"), view)
                gettingDataStoreValue()
            }
    }

    /**
     * Fills in the scorecard and the ICP/NHIT panels from one IBC response. Each color field must
     * be a string that Color.parseColor accepts. The first block is not inside a try, so a bad
     * color or a non-numeric progress value throws out of this method.
     */
    private fun setData(data: IbcEffectDetailsResposne) {
        binding?.let { binding->
            if(data.lead.value != "0") {
                binding.targetScreen.visibility = VISIBLE
                binding.targetHeading.text = data.totalTarget.label
                binding.targetValue.text = "${data.totalTarget.value}"
                binding.pendingHeading.text = data.pendingTarget.label
                binding.pendingValue.text = "${data.pendingTarget.value}"
                binding.airHeading.text = data.air.label
                binding.airValue.text = "${data.air.value}"
                binding.achievedHeading.text = data.achievedTarget.label
                binding.achievedValue.text = "${data.achievedTarget.value}"

                binding.scorecardDetailsView.visibility = VISIBLE
                binding.targetMessageView.visibility = VISIBLE

                binding.effortHeading.text = data.effort.label
                binding.effortValue.text = "${data.effort.value}"
                binding.effortValue.setTextColor(Color.parseColor(data.effort.color))

                binding.effortProgress.text = "${data.effort.progress} %"
                // Each metric follows the same pattern: label, value, value color, then a progress
                // text such as "12.5 %". handleProgressCondition then colors that text and sets
                // the arrow.
                handleProgressCondition(
                    binding.effortProgress, data.effort.progress,
                    binding.effortArrow
                )

                binding.leadsHeading.text = data.lead.label
                binding.leadsValue.text = "${data.lead.value}"
                binding.leadsValue.setTextColor(Color.parseColor(data.lead.color))

                binding.leadsProgress.text = "${data.lead.progress} %"
                handleProgressCondition(
                    binding.leadsProgress, data.lead.progress,
                    binding.leadsArrow
                )

                binding.talkTimeHeading.text = data.talkTime.label
                binding.talkTimeValue.text = "${data.talkTime.value}"
                binding.talkTimeValue.setTextColor(Color.parseColor(data.talkTime.color))

                binding.talkTimeProgress.text = "${data.talkTime.progress} %"
                handleProgressCondition(
                    binding.talkTimeProgress, data.talkTime.progress,
                    binding.talkTimeArrow
                )

                binding.contentHeading.text = data.contentShare.label
                binding.contentValue.text = "${data.contentShare.value}"
                binding.contentValue.setTextColor(Color.parseColor(data.contentShare.color))

                binding.contentProgress.text = "${data.contentShare.progress} %"
                handleProgressCondition(
                    binding.contentProgress, data.contentShare.progress,
                    binding.contentArrow
                )

                binding.efficiencyHeading.text = data.efficency.label
                binding.efficiencyValue.text = "${data.efficency.value}"
                binding.efficiencyValue.setTextColor(Color.parseColor(data.efficency.color))

                binding.efficiencyProgress.text = "${data.efficency.progress} %"
                handleProgressCondition(
                    binding.efficiencyProgress, data.efficency.progress,
                    binding.efficiencyArrow
                )

                binding.attendHeading.text = data.att.label
                binding.attendValue.text = "${data.att.value}"
                binding.attendValue.setTextColor(Color.parseColor(data.att.color))

                binding.attendProgress.text = "${data.att.progress} %"
                handleProgressCondition(
                    binding.attendProgress, data.att.progress,
                    binding.attendArrow
                )

                binding.tokenHeading.text = data.token.label
                binding.tokenValue.text = "${data.token.value}"
                binding.tokenValue.setTextColor(Color.parseColor(data.token.color))

                binding.tokenProgress.text = "${data.token.progress} %"
                handleProgressCondition(
                    binding.tokenProgress, data.token.progress,
                    binding.tokenArrow
                )

                binding.convertHeading.text = data.conversion.label
                binding.convertValue.text = "${data.conversion.value}"
                binding.convertValue.setTextColor(Color.parseColor(data.conversion.color))


                binding.convertProgress.text = "${data.conversion.progress} %"
                handleProgressCondition(
                    binding.convertProgress, data.conversion.progress,
                    binding.convertArrow
                )

                // The message box background is wrapped so that it can be tinted with the color
                // from the server.
                val drawable = binding.targetMessageView.background
                val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(data.targetMessage.color))
                binding.targetMessageView.background = wrappedDrawable
                binding.targetMessage.text = data.targetMessage.message
                binding.targetLabel.text = data.targetMessage.label


                // The message box was made visible above, and it stays visible only when the
                // response carries a label.
                binding.targetMessageView.visibility = if(data.targetMessage.label.isNotEmpty()) VISIBLE else GONE
            }
            else{
                binding.scorecardDetailsView.visibility = GONE
                binding.targetMessageView.visibility = GONE
                binding.targetScreen.visibility = GONE
            }

            // The click listeners are set on every call, whether or not the scorecard is visible,
            // and each call replaces the previous listener.
            binding.openTargetActivity.setOnClickListener {
                startActivity(Intent(requireActivity(),TargetActivity::class.java))
            }

            binding.targetButton.setOnClickListener {
                // The stored action string decides the destination; see handleTargetCondition.
                handleTargetCondition(data.targetMessage.value)
            }
            try{

                // When nhit is null, all ICP and NHIT views are hidden.
                when(data.nhit){
                    null ->{
                        binding.icpBannerLayout.visibility = GONE
                        binding.icpScoreDetails.nhitScoreView.visibility = GONE
                        binding.icpScoreDetails.nhitMessageView.visibility = GONE
                        binding.icpScoreDetailsTop.nhitScoreView.visibility = GONE
                        binding.icpScoreDetailsTop.nhitMessageView.visibility = GONE
                        // This return leaves setData completely, so the end-date block further
                        // down never runs when nhit is null.
                        return
                    }
                    else ->{
                        data.nhit?.let {
                            try {
                                // The banner appears only when the batch has a start time.
                                binding.icpBannerLayout.visibility =
                                    if (it.icp?.start_datetime.isNullOrEmpty()) {
                                        GONE
                                    } else {
                                        VISIBLE
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Everything that follows needs a start time, because that time drives
                            // the countdown and the Join button.
                            if (it.icp?.start_datetime?.isNotEmpty() == true) {

                                binding.bChangeDate.apply {
                                    if (SDK_INT >= Build.VERSION_CODES.N) {
                                        // API 24 and newer go through Utils.parseHtmlString, and
                                        // older versions use the legacy single-argument
                                        // Html.fromHtml. Either way the text is shown underlined.
                                        text = Utils.parseHtmlString("<u>Change Date</u>", 0)
                                    } else {
                                        text = Html.fromHtml("<u>Change Date</u>")
                                    }
                                    setOnClickListener {
                                        // Opens the NHIT date screen in edit mode through the
                                        // NHIT_DATE_STATUS argument.
                                        safeNavigate(
                                            findNavController(),
                                            R.id.navUtility, R.id.navDigitalNHIT,
                                            bundleOf("NHIT_DATE_STATUS" to "NHIT_DATE_EDIT")
                                        )
                                    }
                                }
                                // When the app still needs overlay permission, the permission row
                                // replaces the Join button. When it does not, only the row is
                                // hidden, and handleJoinNowVisibility decides whether the button
                                // shows.
                                if (Utils.needsOverlayPermission(requireContext())) {
                                    binding.apply {
                                        llPermission.visibility = VISIBLE
                                        bJoinNow.visibility = GONE
                                    }
                                } else {
                                    binding.llPermission.visibility = GONE
                                }
                                binding.bPermission.setOnClickListener {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            PermissionActivity::class.java
                                        )
                                    )
                                }
                                binding.batchName.text = it.icp?.batch_name
                                // Input must match "dd-MM-yyyy, hh:mm a": a 12-hour clock with an
                                // AM/PM marker, read with English markers in the default time
                                // zone. A mismatch throws ParseException, and a null start throws.
                                // Both are caught by the outer try.
                                val formatter = SimpleDateFormat("dd-MM-yyyy, hh:mm a", Locale.ENGLISH)
                                // Formats the date with the device's default locale for the month
                                // name, as in "dd MMM, yyyy".
                                val outputFormatter = SimpleDateFormat("dd MMM, yyyy")
                                val startDate = formatter.parse(it.icp?.start_datetime)
                                val displayDateStart = outputFormatter.format(startDate!!)
                                binding.batchTime.text = "Start On $displayDateStart"
                                // The difference is the time left in milliseconds. For example, a
                                // start 30 minutes away gives 1,800,000, so the countdown starts.
                                // A start that has already passed gives zero or less, so the batch
                                // is treated as started.
                                val diff = startDate.time - Calendar.getInstance().timeInMillis
                                if (diff > 0) {
                                    setRemainingTime(diff)
                                    // The old timer is cancelled before it is replaced, so that
                                    // only one countdown runs when setData is called again.
                                    timer?.cancel()
                                    timer = RemainingTimeTimer(diff, this)
                                    timer?.start()

                                } else {
                                    // Once the batch has started, the countdown details give way
                                    // to the "started" label, and the Join button shows if no
                                    // overlay permission is needed.
                                    handleJoinNowVisibility(true)
                                    binding.apply {
                                        llICPBatchDetail.visibility = GONE
                                        tvIcpStarted.visibility = VISIBLE

                                    }
                                }
                                try {
                                    // The Join listener is set whether or not the button is
                                    // currently visible.
                                    binding.bJoinNow.setOnClickListener {
                                        safeNavigate(
                                            findNavController(),
                                            DBUtilityFragmentDirections.actionNavUtilityToNavLearningSession()
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            // Both end-date checks parse with the same pattern as the start date. Reaching this
            // point means nhit was non-null, because the null branch above returned.
            try {
                val formatter = SimpleDateFormat("dd-MM-yyyy, hh:mm a", Locale.ENGLISH)
                val endDate = data.nhit?.icp?.end_datetime?.let { formatter.parse(it) }
                // Attendance is on and the end has not passed, so scores go to the top panel and
                // the lower panel is hidden. If end_datetime is missing, endDate is null, and
                // before() throws into the empty catch, which leaves both panels unchanged.
                if((data.nhit?.icp?.is_attendance == true) && Calendar.getInstance().time.before(
                        endDate
                    )){
                    binding.icpScoreDetails.nhitScoreView.visibility = GONE
                    binding.icpScoreDetails.nhitMessageView.visibility = GONE

                    loadICPScoreDetails(binding.icpScoreDetailsTop, data.nhit!!)
                }else{
                    // When there is no batch or the batch has ended, the banner and top panel are
                    // hidden and the scores go to the lower panel. When attendance is off before
                    // the end, neither panel is changed.
                    if( (data.nhit?.icp == null) || Calendar.getInstance().time.after(
                            endDate
                        )) {
                        binding.icpBannerLayout.visibility = GONE
                        binding.icpScoreDetailsTop.nhitScoreView.visibility = GONE
                        binding.icpScoreDetailsTop.nhitMessageView.visibility = GONE

                        loadICPScoreDetails(binding.icpScoreDetails, data.nhit!!)
                    }
                }
            }catch (e: Exception){

            }
        }
    }

    /**
     * The button shows only when visibility is requested and overlay permission is not needed. A
     * request to hide it always hides it.
     */
    fun handleJoinNowVisibility(isVisible: Boolean) {
        binding?.let {binding->
            if (isVisible){
                if (!Utils.needsOverlayPermission(requireContext())) {
                    binding.bJoinNow.visibility = VISIBLE
                }else{
                    binding.bJoinNow.visibility = GONE
                }
            }else{
                binding.bJoinNow.visibility = GONE
            }
        }
    }

    /**
     * Hands the remaining time to RemainingTimeUpdate inside a new coroutine on the IO dispatcher,
     * and passes it that coroutine's scope. The scope is not tied to the fragment's lifecycle, so
     * it is not cancelled with the view.
     */
    fun setRemainingTime(diffTime: Long){
        CoroutineScope(Dispatchers.IO).launch {
            RemainingTimeUpdate(this@DBUtilityFragment, diffTime).update(this)
        }
    }

    /**
     * Fills either the top panel or the lower panel with the six NHIT scores and the message box.
     * The same layout binding type is used for both positions.
     */
    private fun loadICPScoreDetails(
        view: IcpScoreViewBinding,
        nhit: NHITData
    ) {
        view.nhitScoreView.visibility = VISIBLE
        // The message view is made visible here but set again further down, depending on whether a
        // message exists.
        view.nhitMessageView.visibility = VISIBLE

        view.dailyTestHeading.text = nhit.dailyTest.label
        view.dailyTestValue.text = "${nhit.dailyTest.value}"
        view.dailyTestValue.setTextColor(Color.parseColor(nhit.dailyTest.color))

        view.badaTestHeading.text = nhit.badaTest.label
        view.badaTestValue.text = "${nhit.badaTest.value}"
        view.badaTestValue.setTextColor(Color.parseColor(nhit.badaTest.color))


        view.classWorkHeading.text = nhit.classWork.label
        view.classWorkValue.text = "${nhit.classWork.value}"
        view.classWorkValue.setTextColor(Color.parseColor(nhit.classWork.color))

        view.rankHeading.text = nhit.nhitRank.label
        view.rankValue.text = "${nhit.nhitRank.value}"
        view.rankValue.setTextColor(Color.parseColor(nhit.nhitRank.color))


        view.totalScoreHeading.text = nhit.totalScore.label
        view.totalScoreValue.text = "${nhit.totalScore.value}"
        view.totalScoreValue.setTextColor(Color.parseColor(nhit.totalScore.color))


        view.attendanceHeading.text = nhit.attendance.label
        view.attendanceValue.text = "${nhit.attendance.value}"
        view.attendanceValue.setTextColor(Color.parseColor(nhit.attendance.color))

        // An empty message hides the box, even though its tint and text are still applied below.
        view.nhitMessageView.visibility = if(nhit.nhitMessage.message.isNotEmpty()) VISIBLE else GONE

        val drawable = view.nhitMessageView.background
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(nhit.nhitMessage.color))
        view.nhitMessageView.background = wrappedDrawable
        view.nhitMessage.text = nhit.nhitMessage.message
        view.nhitLabel.text = nhit.nhitMessage.label



        // The action button is hidden only when both the action value and the label are null or
        // empty.
        view.nhitButton.visibility = if(nhit.nhitMessage.value.isNullOrEmpty() &&
            nhit.nhitMessage.label.isNullOrEmpty()){ GONE } else { VISIBLE }

        view.nhitButton.setOnClickListener {
            handleNHITScoreCondition(nhit.nhitMessage.value)
        }
    }


    /**
     * Matches by case-insensitive substring, checked in order, so a value containing both
     * "DmtList" and "LeadSummary" opens the DMT history. A value that matches nothing does
     * nothing.
     */
    private fun handleTargetCondition(value : String) {
        if (value.contains("DmtList",true)) {
            safeNavigate(
                findNavController(),
                DBUtilityFragmentDirections.actionNavUtilityToNavDMTLeadHistoryFregment()
            )
        }else if(value.contains("LeadSummary",true)){
            safeNavigate(
                findNavController(),
                DBUtilityFragmentDirections.actionNavigationUtilityToLeadSummaryFragment()
            )
        }else if (value.contains("KBId_",true)){
            var tittle = ""
            // Removes every "KBId_" prefix, ignoring case, so "KBId_42" passes "42" as the
            // category ID. The title is always sent empty.
            val categoryID : String = value.replace("KBId_", "", true)
            safeNavigate(
                findNavController(), R.id.navUtility, R.id.selectedCategoryFragment,
                bundleOf("categoryID" to categoryID, "categoryTittle" to tittle)
            )
        }
    }

    /**
     * Unlike handleTargetCondition, this needs a whole-string match that ignores case, so "DMT"
     * and "dmtlist" both open the DMT history. Any value that is not listed is ignored.
     */
    private fun handleNHITScoreCondition(value : String) {
        if (value.equals("DMT",true) || value.equals("DmtList",true))
            safeNavigate(
                findNavController(),
                DBUtilityFragmentDirections.actionNavUtilityToNavDMTLeadHistoryFregment()
            ) else if (value.equals("learning_session",true))
            safeNavigate(
                findNavController(),
                DBUtilityFragmentDirections.actionNavUtilityToNavLearningSession()
            ) else if (value.equals("bada_test",true))
            safeNavigate(
                findNavController(),
                DBUtilityFragmentDirections.actionNavUtilityToBtSelectLanguageFragment()
            ) else if (value.equals("profile", true) )
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavUtilityToNavProfile()
                )
    }



    private fun handleProgressCondition(textView: TextView, progress :String, imageView: ImageView){
        val progressValue = progress.replace(",","").toDouble()
        // A positive value gives green text with an up arrow, a negative one gives red text with a
        // down arrow, and zero gives black text with no arrow.
        if (progressValue > 0) {
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.score_green_line_color
                )
            )
            imageView.visibility = VISIBLE
            imageView.setImageResource(R.drawable.scorecard_arrow_up)
        } else if (progressValue < 0) {
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.score_red_color
                )
            )
            imageView.visibility = VISIBLE
            imageView.setImageResource(R.drawable.scorecard_arrow_down)
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black_color_new
                )
            )
            imageView.visibility = GONE
        }
    }

    /**
     * All three observers follow the same rule. A Resource is handled only once, through its
     * isObserved flag, so the latest value that LiveData sends again to a new view does not repeat
     * navigation, errors or requests.
     */
    private fun initObserver() {
        viewModel.bannerListResponse.observe(viewLifecycleOwner){
            val response = it ?: return@observe
            if (!response.isObserved){
                response.isObserved = true
                when(response){
                    is Resource.Loading ->{}
                    is Resource.Success -> {
                        response.data?.let {data->
                            initViewPager(data)
                            // The carousel is shown only after the pager has received its adapter.
                            binding?.viewPager2?.visibility  = VISIBLE
                        }
                    }
                    is Resource.Error -> {
                        // A failed banner list goes to the shared error handler, using the
                        // response code and message.
                        Utils.handleError(response.code,requireActivity(), response.message)
                    }
                }
            }
        }
        viewModel.ibcEffortDetails.observe(viewLifecycleOwner){
            // The progress indicator is hidden on every emission and shown again only for a
            // Loading value that has not been handled.
            dashboardActivity.hideProgress()
            val response = it ?: return@observe

            if (!response.isObserved){
                response.isObserved = true
                when(response){
                    is Resource.Loading -> {
                        dashboardActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // Either the scorecard or the carousel is shown. A null scorecard or an
                        // error falls back to requesting the banner list, whose result reaches the
                        // first observer.
                        if (response.data!=null){
                            binding?.viewPager2?.visibility = GONE
                            binding?.scoreboardView?.visibility = VISIBLE
                            setData(response.data!!)
                        }else{
                            binding?.viewPager2?.visibility = VISIBLE
                            binding?.scoreboardView?.visibility = GONE
                            viewModel.getBannerList()
                        }
                    }
                    is Resource.Error -> {
                        binding?.viewPager2?.visibility  = VISIBLE
                        binding?.scoreboardView?.visibility = GONE
                        viewModel.getBannerList()
                    }

                }
            }
        }
        // A missing or failed coin response hides the coin banner, and no error is shown.
        viewModel.coinBannerLiveData.observe(viewLifecycleOwner){
            val response = it ?: return@observe

            if (!response.isObserved){
                response.isObserved = true
                when(response){
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        if (response.data!=null){
                            setDataBanner(response.data!!)
                        }else{
                            binding?.llBanner?.visibility = GONE
                        }
                    }
                    is Resource.Error -> {
                        binding?.llBanner?.visibility = GONE
                    }

                }
            }
        }
    }

    /**
     * The coin string must parse as an Int before it is formatted. Null or empty hides the banner.
     */
    private fun setDataBanner(data: CoinBannerResponse) {

        binding?.let { binding->
            if (data.coin.isNullOrEmpty())
                binding.llBanner.visibility = GONE
            else {
                binding.llBanner.visibility = VISIBLE
                binding.tvCoin.text = data.coin!!.toInt().numberWithCommas()
            }

            // The Redeem listener is set even when the banner is hidden.
            binding.btnRedeem.setOnClickListener {
                // When Utils.coinMode is "web", ignoring case, the coins page opens in a web view
                // with the app token in its query. Any other mode opens the in-app coin home.
                if (Utils.coinMode.equals("web",true)) {
                    safeNavigate(
                        findNavController(),
                        R.id.navUtility, R.id.navWebView,
                        bundleOf("web_url" to "https://web.portal.example/bb-coins?token=${application.token}", "title" to "Coins")
                    )
                }else{
                    safeNavigate(
                        findNavController(),
                        DBUtilityFragmentDirections.actionNavUtilityToBBCoinHomeFragment()
                    )
                }
            }
        }
    }

    /**
     * Connects each dashboard tile to its destination. Some tiles also send a MoEngage event with
     * a fixed event code after navigating.
     */
    private fun handleClickListener() {
        binding?.apply {
            leadSummaryInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToLeadSummaryFragment()
                )
                trackEvents("Lead Summary","OA-Home-3")
            }

            createLeadInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToCreateLeadFragment()
                )
                trackEvents("Create Lead","OA-Home-4")
            }

            learningSessionInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavUtilityToNavLearningSession()
                )
            }

            commissionInvoiceInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToInvoiceFragment()
                )
                trackEvents("Commission Invoice","OA-Home-6")
            }

            commissionSummaryInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToSummaryFragment()
                )
                trackEvents("Commission Summary","OA-Home-5")
            }

            selfLearningInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToSelfLearningFragment()
                )
                trackEvents("Self Learning","OA-Home-10")


            }

            priceGridInclude.rlItemView.setOnClickListener {
                safeNavigate(
                        findNavController(),
                        DBUtilityFragmentDirections.actionNavigationUtilityToPriceGridFragment()
                    )
            }

            youtubeURLInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToHiltDBYoutubeURLFragment()
                )
            }


            paymentLinkInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToNavPaymentLink()
                )
            }

            bounceBackInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavigationUtilityToNavBounceBack()
                )
            }

            dashboardInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    R.id.navUtility,R.id.navDashBoardWebViewFragment,
                    bundleOf("web_url" to "https://web.portal.example/?token=${application.token}", "title" to resources.getString(R.string.dashboard_header_title))
                )
                trackEvents("Dashboard","OA-Home-2")
            }

            knowledgeBankInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavUtilityToNavKnowledgeBank()
                )
            }

            digitalDukaanInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavUtilityToNavDigitalDukan()
                )
            }

            badaTestInclude.rlItemView.setOnClickListener {
                safeNavigate(
                    findNavController(),
                    DBUtilityFragmentDirections.actionNavUtilityToBtSelectLanguageFragment()
                )
                trackEvents("Bada Test","OA-Home-11")
            }

            consultingSarahiInclude.rlItemView.setOnClickListener {
                // Opens the chat with the current deviceFCMToken, which may still be null.
                Utils.startChat("CHAT_BOT_ID",deviceFCMToken,requireActivity(), "")
                trackEvents("Consulting Sarthi","OA-Home-13")
            }

            customerServiceInclude.rlItemView.setOnClickListener {
                viewModel.getCustomerServiceQASStatus()
                // The status request is sent first, and QasServiceStatusObserver then runs in the
                // view's lifecycle scope. Each tap starts another coroutine, and all of them end
                // when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    QasServiceStatusObserver(this@DBUtilityFragment).observe()
                }
            }
        }

    }

    /**
     * Sends a MoEngage event that carries one "Page Name" attribute.
     */
    fun trackEvents(pageName : String,eventCode : String){
        val attribute = Properties()
        attribute.addAttribute("Page Name",pageName)
        MoEAnalyticsHelper.trackEvent(requireContext(),eventCode,attribute)
    }

     /**
      * Records the time the page becomes visible under event code "OA-Home-1", and onStop records
      * the matching end time.
      */
     override fun onStart() {
        super.onStart()
        val attribute = Properties()
        attribute.addAttribute("PageLoadtimestamp",Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(),"OA-Home-1",attribute)
    }

     override fun onStop() {
        super.onStop()
         // Stops the batch countdown while the screen is not visible. Only a later setData call
         // creates a new one.
         timer?.cancel()
        val attribute = Properties()
        attribute.addAttribute("PageLoadEndtimestamp",Utils.getTimeStamp())
        MoEAnalyticsHelper.trackEvent(requireContext(),"OA-Home-8",attribute)
    }

    /**
     * Each option gives a tile view ID, a string resource for the title and an icon that Glide
     * loads into the tile. The view ID must exist in this layout, or findViewById returns null.
     */
    private fun handleOptions(options: ArrayList<NavigationOptions>, view: View) {
        options.forEach {
            val optionLayout = view.findViewById<RelativeLayout>(it.viewID)
            optionLayout.visibility = VISIBLE
            optionLayout.findViewById<TextView>(R.id.itemTittle).text = resources.getString(it.tittleId)
            Glide.with(requireContext())
                .load(it.iconId)
                .into(optionLayout.findViewById<ImageView>(R.id.itemImage))
        }
    }

    private fun gettingDataStoreValue() {
        // Collects the stored values while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // The observer is cancelled when the view stops and launched again each time it
            // starts, so it restarts after the app returns from the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                DataStoreValueObserver(this@DBUtilityFragment).observe()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that the fragment does not hold on to views after they are
        // destroyed. Later binding?. calls then do nothing.
        _binding = null
    }


    
    
    /**
     * Turns the banner list into an auto-advancing carousel. The adapter receives the pager itself
     * and a click listener built from the same list.
     */
    private fun initViewPager(data: List<BannerListResponse>) {
        binding?.apply {
            // Looper.myLooper() is the main looper here because LiveData observers run on the main
            // thread.
            handler = Handler(Looper.myLooper()!!)
            adapter = DashboardUtilityAdapter(data as ArrayList, viewPager2, requireContext(),
                BannerClickListener(data, this@DBUtilityFragment ))
            viewPager2.adapter = adapter

            // Keeping three pages on each side and turning off clipping lets the neighbouring
            // banners draw beyond the padding.
            viewPager2.offscreenPageLimit = 3
            viewPager2.clipToPadding = false
            viewPager2.clipChildren = false
            // The pager's first child is its internal RecyclerView, and turning off its overscroll
            // removes the edge glow.
            viewPager2.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page selection, whether from a swipe or from the runnable, cancels the
                    // pending advance and schedules a new one. The carousel therefore moves every
                    // 5 seconds, and a manual swipe resets the wait.
                    handler?.removeCallbacks(runnable)
                    handler?.postDelayed(runnable, 5000)
                }
            })
        }
    }

    // Moves the banner pager on to the next page
    private val runnable: Runnable = Runnable {
        // Advances one page from the current item. Whether it wraps at the end depends on the
        // adapter's item count.
        binding?.let {it.viewPager2.setCurrentItem(it.viewPager2.currentItem + 1) }
    }
}
