/*
 * Runs the Digital Dukan screen: it shows the dukan link and contact details, saves edited social
 * links, and lists the dukan and its products for sharing. initObserver collects four
 * DigitalDukanViewModel flows. The social media result sets dukanLink and the form, the reference
 * list result fills viewModel.referenceList, and the product result refills viewModel.products.
 * The spinner writes viewModel.selectedReference, which referenceLink reads to choose the link
 * that copy and share send. showProducts joins dukanLink and viewModel.products into adapter rows,
 * and onClick maps a row position back into that list.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.OnAdapterItemClickListener
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentDigitalDukanBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.adapter.DigitalProductAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.Product
import com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model.SocialMedia
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The user's Digital Dukan: the dukan link (copy or share, tagged with the chosen reference source),
 * the contact numbers, the social links (edited and saved) and the products to share. The view
 * model loads everything when it is created.
 */
@AndroidEntryPoint
class DigitalDukanFragment : Hilt_DigitalDukanFragment(), OnAdapterItemClickListener {

    private var _binding: FragmentDigitalDukanBinding? = null
    private val binding get() = _binding
    private val viewModel: DigitalDukanViewModel by viewModels()
    /**
     * Host activity for the progress indicator; onAttach requires it to be DashboardActivity.
     */
    private lateinit var dashActivity: DashboardActivity
    private lateinit var productAdapter: DigitalProductAdapter
    /**
     * Empty until the social media result arrives. After that it is row 0's link and the fallback
     * link for sharing and for the spinner.
     */
    private var dukanLink = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CustomizeFirebase.setFileName(this::class.java.simpleName)
        _binding = FragmentDigitalDukanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view; this fragment receives its row clicks through
        // onClick.
        productAdapter = DigitalProductAdapter(this)
        binding?.apply {
            appBar.headerTxt.text = getString(R.string.title_digital_dukan)
            appBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            rvProducts.adapter = productAdapter

            // The spinner lists the reference sources in the order of RefernceListResponse.
            spSocialMedia.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.referral_sources)
            )
            spSocialMedia.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is kept in the view model and read by referenceLink, where
                    // positions 0 to 3 select a tagged link.
                    viewModel.selectedReference = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // -1 falls through to the plain dukan link in referenceLink.
                    viewModel.selectedReference = -1
                }
            }

            ibCopy.setOnClickListener {
                referenceLink()?.let { copyUrl(it) }
            }
            ibShare.setOnClickListener {
                referenceLink()?.let { shareUrl(it) }
            }
            bSave.setOnClickListener {
                // Sends all six fields as typed, empty ones included; the answer comes back on
                // postSocialMediaResponse.
                viewModel.postSocialMediaDetails(
                    SocialMedia(
                        Facebook = etFacebook.text.toString(),
                        Instagram = etInstagram.text.toString(),
                        Linkedin = etLinkedIn.text.toString(),
                        Pinterest = etPinterest.text.toString(),
                        secondry_contact_detail = etSecondary.text.toString(),
                        Twitter = etTwitter.text.toString()
                    )
                )
            }
        }
        initObserver()
    }

    /**
     * The dukan link as tagged for the chosen source. Null, with a message, when the server has no
     * link for that source.
     */
    private fun referenceLink(): String? {
        val references = viewModel.referenceList
        // For example, position 2 gives references.Instagram. While referenceList is still null,
        // positions 0 to 3 give null and end in the toast; -1 or any other position gives
        // dukanLink.
        val link = when (viewModel.selectedReference) {
            0 -> references?.Facebook
            1 -> references?.Google
            2 -> references?.Instagram
            3 -> references?.Youtube
            else -> dukanLink
        }
        if (link.isNullOrEmpty()) {
            toast(requireContext(), getString(R.string.reference_empty_msg))
            return null
        }
        return link
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine because collect suspends until its
                // flow ends, so collectors placed one after another in one coroutine would wait on
                // the first.
                launch {
                    viewModel.socialMediaResponse.collect {
                        dashActivity.hideProgress()
                        // A handled event is skipped, except for a Success while tvDukanLink is
                        // empty. After the view is rebuilt the new views are blank, so the earlier
                        // result is applied again to refill them, while Loading and Error are not
                        // repeated.
                        if (it != null && (!it.isObserved || (it is Resource.Success && binding?.tvDukanLink?.text.isNullOrEmpty()))) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> dashActivity.showProgress()
                                is Resource.Success -> {
                                    it.data?.let { data ->
                                        dukanLink = data.digital_dukan_url
                                        binding?.apply {
                                            tvDukanLink.text = data.digital_dukan_url
                                            etPrimary.text = data.contact_detail.Primary
                                            // The saved secondary number from social_media wins;
                                            // when it is null, the contact detail's Secondary is
                                            // used.
                                            etSecondary.setText(data.social_media.secondry_contact_detail ?: data.contact_detail.Secondary)
                                            etFacebook.setText(data.social_media.Facebook)
                                            etInstagram.setText(data.social_media.Instagram)
                                            etLinkedIn.setText(data.social_media.Linkedin)
                                            etPinterest.setText(data.social_media.Pinterest)
                                            etTwitter.setText(data.social_media.Twitter)
                                        }
                                        // Runs after dukanLink is set so that row 0 carries the
                                        // link; it also shows again any products the view model
                                        // already holds.
                                        showProducts()
                                    }
                                }
                                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                            }
                        }
                    }
                }
                launch {
                    viewModel.postSocialMediaResponse.collect {
                        dashActivity.hideProgress()
                        if (it != null && !it.isObserved) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Loading -> dashActivity.showProgress()
                                is Resource.Success -> toast(requireContext(), it.message)
                                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                            }
                        }
                    }
                }
                launch {
                    viewModel.referenceListResponse.collect {
                        // There is no isObserved check here: every Success replaces referenceList,
                        // and other states keep the previous list.
                        if (it is Resource.Success) {
                            viewModel.referenceList = it.data
                        }
                    }
                }
                launch {
                    viewModel.productListResponse.collect {
                        // Loading events are skipped without being marked, so they consume
                        // nothing.
                        if (it != null && !it.isObserved && it !is Resource.Loading) {
                            it.isObserved = true
                            when (it) {
                                is Resource.Success -> {
                                    // The list lives in the view model, so it survives a rebuilt
                                    // view; a null result empties it.
                                    viewModel.products.clear()
                                    viewModel.products.addAll(it.data ?: emptyList())
                                    showProducts()
                                }
                                is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Row 0 is the dukan itself (the adapter draws it with its own picture); the server's products
     * follow.
     */
    private fun showProducts() {
        // With three products this builds four rows, and row p shows products[p - 1].
        val rows = arrayListOf(
            Product(cta_path = dukanLink, product_name = getString(R.string.title_digital_dukan))
        )
        rows.addAll(viewModel.products)
        productAdapter.setList(rows)
        productAdapter.notifyDataSetChanged()
    }

    override fun onClick(position: Int) {
        // Row 0, or a position beyond the list, gives a null product, so the click shares
        // dukanLink.
        val product = if (position == 0) null else viewModel.products.getOrNull(position - 1)
        val link = product?.cta_path ?: dukanLink
        // Products that are not sharable ignore the click.
        if (product != null && !product.isSharable) {
            return
        }
        // An empty link, such as dukanLink before the first result, shares nothing.
        if (link.isNotEmpty()) shareUrl(link)
    }

    override fun onSubmit(gameResponse: GameAnswersList?) {}

    override fun onClose() {}

    private fun shareUrl(url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        // Sends the link as plain text through the system chooser.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun copyUrl(url: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", url))
        toast(requireContext(), "Link copied!")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so code that runs later sees a null binding and leaves the views
        // alone.
        _binding = null
    }
}
