/*
 * Shows a thank-you screen whose cancel control returns to the previous destination by popping the
 * navigation back stack.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.brilelor.oneapp.databinding.FragmentThankYouBinding

class InvoiceHistoryThankuFragment : Fragment() {

    private lateinit var _binding: FragmentThankYouBinding
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the parent container, so the root's layout parameters are
        // not resolved against the fragment's container.
        _binding = FragmentThankYouBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener {
            // Popping removes this screen from the stack, so pressing back later does not return
            // to it.
            findNavController().popBackStack()
        }
    }


}
