/*
 * Shows a screen whose only job is to inflate its layout through view binding, keeping the binding
 * only while the fragment has a view.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brilelor.oneapp.databinding.FragmentSelfLearningBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfLearningFragment : Hilt_SelfLearningFragment() {

    private var _binding: FragmentSelfLearningBinding? = null
    /**
     * This getter is nullable, so any code using it must handle the time before onCreateView and
     * after onDestroyView, when no view exists.
     */
    private val binding get() = _binding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelfLearningBinding.inflate(inflater, container, false)
        return binding?.root
    }

   override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // itself may live on, for example on the back stack.
        _binding = null
    }



}
