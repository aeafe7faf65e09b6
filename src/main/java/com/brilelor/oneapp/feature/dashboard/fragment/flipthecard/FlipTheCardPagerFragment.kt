/*
 * Shows a ViewPager2 from a view-binding layout and offers a method that moves it forward one
 * page. The binding is created in onCreateView and used afterwards, so changeQuestionFragment
 * should only be called once the view exists.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.flipthecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brilelor.oneapp.databinding.FragmentFlipTheCardPagerBinding

class FlipTheCardPagerFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentFlipTheCardPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlipTheCardPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

    }

    fun changeQuestionFragment() {
        // Moves from page n to n+1 with the default smooth scroll; ViewPager2 clamps a target past
        // the last page.
        binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem+1)
    }

}
