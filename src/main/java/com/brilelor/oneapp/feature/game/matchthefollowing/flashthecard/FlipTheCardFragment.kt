/*
 * Shows one page of a card pager. On every page except the last, its button reads "next" and asks
 * the parent pager fragment to change the question.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.FragmentFlipTheCardBinding
import com.brilelor.oneapp.feature.dashboard.fragment.flipthecard.FlipTheCardPagerFragment

/**
 * The page index and question count come in as constructor arguments and have no Bundle backing.
 */
class FlipTheCardFragment(private val totalQuestion: Int = 0, private val pageNo: Int = 0) :
    Fragment() {
    private lateinit var binding: FragmentFlipTheCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlipTheCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, with totalQuestion 5, pages 0 to 3 get the Next label and listener, and
        // page 4 keeps the layout's default button.
        if (pageNo < (totalQuestion - 1)) {
            binding.tvButton.text = resources.getText(R.string.next)
            // The parent must be a FlipTheCardPagerFragment; otherwise the cast throws
            // ClassCastException on click.
            binding.tvButton.setOnClickListener {
                (requireParentFragment() as FlipTheCardPagerFragment).changeQuestionFragment()
            }
        }

        binding.ivClose.setOnClickListener {}
    }
}
