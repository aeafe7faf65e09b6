/*
 * Shows the onboarding thank-you screen. It observes the activity-scoped final-message ViewModel,
 * renders the returned message with its opening characters bolded, and sends the user to the
 * dashboard on submit. The binding only exists between onCreateView and onDestroyView, so every
 * access goes through the nullable reference.
 */
package com.brilelor.oneapp.feature.onboard.fragment.thankuscreen.model

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentObThankyouBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OBThankyouFragment : Hilt_OBThankyouFragment() {

    private var _binding: FragmentObThankyouBinding? = null
    private val binding
        get() = _binding

    /**
     * Scoped to the activity, so the request made in the ViewModel's init runs once per activity
     * rather than once per view.
     */
    private val viewModel: OBFinalScreenVM by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObThankyouBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiRequest()

        binding?.submitButton?.setOnClickListener {
            // Acts only while the fragment is visible, then finishes the host activity so that
            // Back does not return to this screen.
            if (isVisible) {
                startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    private fun apiRequest() {
        viewModel.finalMsgLivedata.observe(viewLifecycleOwner) {
                // LiveData replays its last value to each new view observer, and the isObserved
                // flag skips a Resource that was already handled.
                if (it == null || it.isObserved) return@observe
                it.isObserved = true

                when (it) {

                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        setMsg(it.data?.msg)
                    }
                    is Resource.Error -> Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
    }

    // Bolds the first nine characters of the message when it is longer than that
    private fun setMsg(msg: String?) {
        if (msg.isNullOrEmpty() || msg.isBlank()) {
            binding?.welcomeMsg?.text = msg
            return
        }

        // For example, "Welcome back" has 12 characters, so "Welcome b" is bolded, while a message
        // of exactly nine characters stays plain.
        if (msg.length > 9) {
            var spannableString = SpannableStringBuilder(
                msg
            )
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding?.welcomeMsg?.text = spannableString
            return
        }


        binding?.welcomeMsg?.text = msg
        return
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so that the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
    }
}
