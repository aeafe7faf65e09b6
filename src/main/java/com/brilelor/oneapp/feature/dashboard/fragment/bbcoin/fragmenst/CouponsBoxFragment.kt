/*
 * Inflates the coupons box layout into a nullable binding, runs setUi against it, and returns the
 * root view to the fragment host.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.fragmenst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brilelor.oneapp.databinding.FragmentCouponsBoxBinding

class CouponsBoxFragment : Fragment() {

    private var binding: FragmentCouponsBoxBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCouponsBoxBinding.inflate(inflater, container, false)
        setUi()
        return binding?.root
    }

    private fun setUi() {
        binding?.let { binding->
            binding.rvCoupons
        }
    }

}
