/*
 * Lets the user pick English or Hindi before the test and then moves on to the rules screen. Each
 * language button records the choice in the shared BadaTestVM and switches the activity locale
 * through changeLangLocal. It then navigates via gotoNextScreen and logs an analytics event
 * carrying the language code. The next button behaves like the English button. onResume observes
 * selectedLanguage to reapply the locale and recolour both option cards. The system back press and
 * the toolbar back button both reset the locale to "en" before popping.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentSelectLanguageBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageFragment : Hilt_SelectLanguageFragment() {
    private var _binding : FragmentSelectLanguageBinding? = null
    /**
     * Nullable view, so calls made after onDestroyView clears _binding are skipped instead of
     * throwing.
     */
    private val binding get() = _binding
    /**
     * Scoped to the activity, so the language chosen here stays available to other fragments of
     * the same activity after navigation.
     */
    private val badaTestVM : BadaTestVM by activityViewModels()
    private lateinit var dashboardActivity : DashboardActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any other activity; every changeLangLocal
        // call goes through this reference.
        dashboardActivity = requireActivity() as DashboardActivity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectLanguageBinding.inflate(inflater,container,false)

        // Going back resets the app language to English
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dashboardActivity.changeLangLocal("en")
           findNavController().popBackStack()
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.englishLangBtn?.setOnClickListener {
            badaTestVM.selectEnglishLanguage()
            dashboardActivity.changeLangLocal("en")
            gotoNextScreen(findNavController())

            // All three buttons send the same event name; only the "Location" attribute tells "en"
            // from "hi".
            MoEAnalyticsHelper.trackEvent(requireContext(),"Oa-Bada Test - 1", Properties().apply {
                addAttribute("Location","en")
            })
        }
        binding?.appBar?.ibBack?.setOnClickListener {
            dashboardActivity.changeLangLocal("en")
            findNavController().popBackStack()
        }
        binding?.appBar?.headerTxt?.text = getString(R.string.select_language)
        // Always selects English, whatever option is currently highlighted.
        binding?.nextBtn?.setOnClickListener {
            badaTestVM.selectEnglishLanguage()
            dashboardActivity.changeLangLocal("en")
            gotoNextScreen(findNavController())

            MoEAnalyticsHelper.trackEvent(requireContext(),"Oa-Bada Test - 1", Properties().apply {
                addAttribute("Location","en")
            })

        }

        binding?.hindiLanBtn?.setOnClickListener {
            badaTestVM.selectHindiLanguage()
            dashboardActivity.changeLangLocal("hi")
            gotoNextScreen(findNavController())

            MoEAnalyticsHelper.trackEvent(requireContext(),"Oa-Bada Test - 1", Properties().apply {
                addAttribute("Location","hi")
            })
        }

    }

    private fun gotoNextScreen(navController: NavController) {
        // The only outgoing route, shared by all three selection buttons.
        navController.safeNavigate(SelectLanguageFragmentDirections.actionBtSelectLanguageFragmentToBtTestRulesFragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the binding getter then yields null.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this screen, so earlier observers are removed first to
        // stop them piling up. The owner is the fragment, not its view lifecycle.
        badaTestVM.selectedLanguage.removeObservers(this)
        // Any value other than "en", including null, takes the Hindi branch. For example, "hi"
        // sets locale "hi", tints the Hindi card blue with white text, and turns the English card
        // white with black text.
        badaTestVM.selectedLanguage.observe(this){lang->
            if (lang == "en"){
                dashboardActivity.changeLangLocal("en")
                setEnglishSelected()
                setHindiUnSelected()
            }else{
                dashboardActivity.changeLangLocal("hi")
                setEnglishUnSelected()
                setHindiSelected()
            }
        }
    }

    /**
     * Selected style: blue card tint and white text on all three labels. setHindiUnSelected
     * applies white with black text.
     */
    private fun setHindiSelected(){
        binding?.hindiLanBtn?.backgroundTintList = resources.getColorStateList(R.color.blue_color)
        binding?.hiDisText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
        binding?.hiTitalText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
        binding?.hiLongText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
    }

    private fun setHindiUnSelected(){
        binding?.hindiLanBtn?.backgroundTintList = resources.getColorStateList(R.color.colorWhite)
        binding?.hiDisText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        binding?.hiTitalText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        binding?.hiLongText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
    }

    /**
     * Same styling as the Hindi pair, applied to the English card and its labels.
     */
    private fun setEnglishSelected(){
        binding?.englishLangBtn?.backgroundTintList = resources.getColorStateList(R.color.blue_color)
        binding?.enDisText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
        binding?.enTitalText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
        binding?.enLongText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
    }

    private fun setEnglishUnSelected(){
        binding?.englishLangBtn?.backgroundTintList = resources.getColorStateList(R.color.colorWhite)
        binding?.enDisText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        binding?.enTitalText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        binding?.enLongText?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
    }
}
