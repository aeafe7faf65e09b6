/*
 * Shows one redeemable coin offer, lets the user pick coupons on another screen and submits the
 * redemption. onViewCreated reads the offer id argument, starts both observers and requests the
 * offer detail through CoinVM. The detail's orderId is stored and later sent by the submit button.
 * The coupon selection lives on the injected OneApplication as two lists, selectedCouponIds and
 * selectedCoupons, which this screen prunes, renders and resets. A successful redemption that
 * carries a redeem code opens a full-screen dialog, and both of its actions pop the back stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OneApplication
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentRedeemCoinBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter.DescriptionListAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst.coinredeem.redeemcoinmodel.RedeemCoinDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.kodmap.app.library.listener.AdapterClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoinRedeemFragment : Hilt_CoinRedeemFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so callbacks that arrive after the view is
     * gone skip UI work through binding?.
     */
    private var _binding: FragmentRedeemCoinBinding? = null
    private val binding get() = _binding

    /**
     * The cast in onAttach throws if the host activity is not a DashboardActivity; the progress
     * calls in both observers depend on it.
     */
    private lateinit var authActivity: DashboardActivity
    private lateinit var selectedCouponsAdapter: SelectedCouponsAdapter

    private val viewModel: CoinVM by viewModels()

    /**
     * Filled from the "offerID" argument and left empty when the argument is absent.
     */
    private var offerId = ""
    /**
     * Stays empty until the first successful detail arrives, so a submit tapped before then sends
     * an empty order id.
     */
    private var orderId: String = ""

    @Inject
    lateinit var application: OneApplication

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentRedeemCoinBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offerId = arguments?.getString("offerID") ?: ""
        initObserver()
        binding?.let { binding ->
            binding.userActionBar.headerTxt.text = getString(R.string.redeem)
            binding.btnSubmit.setOnClickListener {
                viewModel.submitRedeemCoin(orderId, offerId)
            }
            binding.userActionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // The offer id is forwarded so the coupons screen can add to the shared selection for
            // the same offer.
            binding.tvSelect.setOnClickListener {
                findNavController().safeNavigate(
                    R.id.coinRedeemFragment,
                    R.id.BBCouponsFragment,
                    bundleOf("offerID" to offerId)
                )
            }

            // The click handler removes the same position from both lists, so they must stay
            // index-aligned; when the last coupon goes, the list is swapped for the apply-coupon
            // row.
            selectedCouponsAdapter = SelectedCouponsAdapter(requireContext(), object : AdapterClickListener {
                override fun onClick(position: Int) {
                    application.selectedCouponIds.removeAt(position)
                    application.selectedCoupons.removeAt(position)
                    // The detail is fetched again, and its result runs setDataUi, which re-renders
                    // the remaining selection.
                    callApiDetail()
                    selectedCouponsAdapter.setList(application.selectedCoupons)
                    selectedCouponsAdapter.notifyDataSetChanged()
                    if (application.selectedCoupons.isEmpty()) {
                        this@CoinRedeemFragment.binding?.let {
                            it.rvSelectedCoupons.visibility = View.GONE
                            it.llApplyCoupon.visibility = View.VISIBLE
                        }
                    }
                }
            })
            binding.rvSelectedCoupons.adapter = selectedCouponsAdapter
        }
        // Runs after the observers are registered, so the Loading emission from this first fetch
        // is seen.
        callApiDetail()
    }

    /**
     * Each observer hides progress on every emission and shows it again only for Loading. Marking
     * the Resource as observed means a value redelivered to a recreated view is ignored.
     */
    private fun initObserver() {
        viewModel.redeemCoin.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            if (it != null && it.isObserved.not()) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        // A success without a redeem code shows nothing.
                        if (it.data != null) {
                            it.data?.redeemCode?.let { code ->
                                showSuccessPopUp(code, it.message ?: "")
                            }

                        }
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
        viewModel.redeemCoinDetail.observe(viewLifecycleOwner) {
            authActivity.hideProgress()
            if (it != null && it.isObserved.not()) {
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        authActivity.showProgress()
                    }
                    is Resource.Success -> {
                        it.data?.let { it1 -> setDataUi(it1) }
                    }
                    is Resource.Error -> {
                        // On a detail error the whole selection is cleared, so the retry below,
                        // made only when coupons were selected, asks for the offer with no coupons.
                        val hadCoupons = application.selectedCoupons.isNotEmpty() ||
                            application.selectedCouponIds.isNotEmpty()
                        // The lists are replaced with new ones rather than cleared in place.
                        application.selectedCoupons = ArrayList()
                        application.selectedCouponIds = ArrayList()
                        // The error is reported before the retry is started.
                        Utils.handleError(it.code, requireActivity(), it.message)
                        if (hadCoupons) {
                            callApiDetail()
                        }
                    }
                }
            }
        }
    }

    private fun setDataUi(data: RedeemCoinDetail) {
        // The !! throws if the server omits orderId.
        orderId = data.orderId!!
        // Drop the coupons the server reported as invalid from the current selection
        if (data.invalidCouponIds?.isNotEmpty() == true) {
            data.invalidCouponIds?.let {
                for (id in it) {
                    application.selectedCouponIds.remove(id)
                    application.selectedCoupons.firstOrNull { coupon -> coupon.couponId == id }?.let { coupon ->
                        application.selectedCoupons.remove(coupon)
                    }
                }
            }
        }
        binding?.apply {
            tvOrder.text = "Order Id : ${data.orderId}"
            tvOfferCoin.text = "${data.redeemCoins} Coins For ${data.title}"

            // The adapter is set only for a non-empty description, so an empty one leaves any
            // earlier adapter in place.
            if (data.description?.isNotEmpty() == true) {
                rvDescription.setHasFixedSize(true)
                rvDescription.layoutManager = LinearLayoutManager(context)
                rvDescription.adapter = DescriptionListAdapter(data.description!!, requireContext(), 0)
            }

            // This reads the selection after the invalid coupons were pruned above, so a selection
            // emptied by the server shows the apply-coupon row.
            if (application.selectedCoupons.isNotEmpty()) {
                rvSelectedCoupons.visibility = View.VISIBLE
                llApplyCoupon.visibility = View.GONE
                selectedCouponsAdapter.setList(application.selectedCoupons)
                selectedCouponsAdapter.notifyDataSetChanged()
            } else {
                rvSelectedCoupons.visibility = View.GONE
                llApplyCoupon.visibility = View.VISIBLE
            }
            tvCoin.text = "${data.totalCoinsRedeem} ${getString(R.string.coins)}"
            // The banner uses the activity as the Glide context.
            Glide.with(requireActivity()).load(data.offerbanner).into(ivOffer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun callApiDetail() {
        viewModel.fetchRedeemCoinDisplay(offerId)
    }

    private fun showSuccessPopUp(coupon: String, msg: String) {
        // The full-screen light theme and transparent background let the dialog layout draw its
        // own card.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses are ignored, so the close icon and the coupon layout are the only ways to
        // leave.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.bbcoin_thankyou_dialog)
        val image: ImageView = dialog.findViewById(R.id.ivProfileImage)
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.profile_place_holder)
        requestOptions.error(R.drawable.profile_place_holder)
        // The profile image falls back to the placeholder both while loading and on failure,
        // including when no profile is loaded.
        Glide.with(requireContext())
            .load(Utils.userProfile?.ad_profile)
            .apply(requestOptions)
            .into(image)
        val tvCoupon = dialog.findViewById<TextView>(R.id.tvCoupon)
        val closeIv: ImageView = dialog.findViewById(R.id.closeButton)
        val tvCongoDescription: TextView = dialog.findViewById(R.id.congoTvDescription)
        tvCoupon.text = coupon
        tvCongoDescription.text = msg
        val couponLayout: RelativeLayout = dialog.findViewById(R.id.couponLayout)
        // Tapping the coupon copies the code as plain text, then dismisses the dialog and leaves
        // the screen.
        couponLayout.setOnClickListener {
            val clipboard: ClipboardManager = requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copy to clipboard", coupon)
            clipboard.setPrimaryClip(clip)
            dialog.dismiss()
            findNavController().popBackStack()
        }
        // Closing also pops back, so the user never returns to an already redeemed offer.
        closeIv.setOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }
        dialog.show()
    }

    /**
     * The selection is reset in onDestroy rather than onDestroyView. A fragment kept on the back
     * stack while the coupons screen is open loses only its view, so the picked coupons survive
     * that round trip.
     */
    override fun onDestroy() {
        super.onDestroy()
        application.selectedCoupons = ArrayList()
        application.selectedCouponIds = ArrayList()
    }
}
