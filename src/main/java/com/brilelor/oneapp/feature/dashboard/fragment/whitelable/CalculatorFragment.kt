/*
 * Fragment that inflates FragmentCalculatorBinding and shows its root view, dropping the binding
 * when the fragment stops.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.whitelable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brilelor.oneapp.databinding.FragmentCalculatorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorFragment : Hilt_CalculatorFragment() {
    private var _binding: FragmentCalculatorBinding?=null
    /**
     * Nullable getter, so code running after onStop sees null until onCreateView inflates again.
     */
    private val binding get() =_binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        _binding = null
    }
}
