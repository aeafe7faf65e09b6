/*
 * Shows a Hilt-injected fragment whose view binding is created in onCreateView and set to null in
 * onStop. Because binding is nullable, any code that reads it after the fragment stops gets null.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilelor.oneapp.databinding.FragmentBadaTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadaTestFragment : Hilt_BadaTestFragment() {
    private var _binding: FragmentBadaTestBinding? = null
    private val binding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBadaTestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is released when the fragment stops, not when its view is destroyed, so nothing
     * may use binding between onStop and the next onCreateView.
     */
    override fun onStop() {
        super.onStop()
        _binding = null
    }

}
