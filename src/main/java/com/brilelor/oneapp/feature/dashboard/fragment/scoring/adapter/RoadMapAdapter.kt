/*
 * Draws a vertical roadmap of steps, each a circle between a top and a bottom connector line, from
 * a list given through submitList and diffed off the main thread. Each bind compares the step with
 * the one before it in currentList to choose the connector and circle colors, and leaves the
 * painting to setColor. The first row hides its top line and the last row hides its bottom line,
 * so the chain has open ends.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.RoadMapStepItemBinding
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.RoadMapResponse

class RoadMapAdapter(
    private val context: Context,
) : ListAdapter<RoadMapResponse, RoadMapAdapter.ViewHolder>(AsyncDifferConfig.Builder(SessionDiffCallBack())
    .build()) {

    class ViewHolder(val binding: RoadMapStepItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RoadMapStepItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        with(holder.binding) {
            if (position == 0) vTop.visibility = View.GONE
            else vTop.visibility = View.VISIBLE

            if (position == currentList.size - 1) vBottom.visibility = View.GONE
            else vBottom.visibility = View.VISIBLE


            // Example for isActive [true, true, false, false]: rows 0 and 1 are all green, row 2
            // gets a green top and circle with a gray bottom, and row 3 is all gray. An active row
            // after an inactive one instead gets a gray top with a green circle and bottom.
            if (model.isActive) {
                if ((position > 0) && (currentList[position - 1].isActive.not())) {
                    setColor(this, R.color.green_color, isLastActive = false, isLastDisable = true)
                } else {
                    setColor(this, R.color.green_color)
                }
            } else if ((position > 0) && (currentList[position - 1].isActive)) {
                setColor(this, R.color.green_color, isLastActive = true)
            } else {
                setColor(this, R.color.gray_text_color)
            }

            tvName.text = model.name
            tvDescription.text = model.description
        }
    }

    /**
     * The circle always takes color. isLastDisable turns only the top line gray and isLastActive
     * only the bottom line, so one call can give a row's two connectors different colors.
     */
    private fun setColor(
        binding: RoadMapStepItemBinding,
        color: Int,
        isLastActive: Boolean = false,
        isLastDisable: Boolean = false,
    ) {
        binding.vTop.setBackgroundColor(ContextCompat.getColor(context,
            if (isLastDisable) R.color.gray_text_color else color))
        binding.vBottom.setBackgroundColor(ContextCompat.getColor(context,
            if (isLastActive) R.color.gray_text_color else color))
        binding.vCircle.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /**
     * Rows are matched by id and rebound when equals reports a difference, so submitList updates
     * only the steps that changed.
     */
    class SessionDiffCallBack : DiffUtil.ItemCallback<RoadMapResponse>() {

        override fun areItemsTheSame(
            oldItem: RoadMapResponse,
            newItem: RoadMapResponse,
        ): Boolean {
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(
            oldItem: RoadMapResponse,
            newItem: RoadMapResponse,
        ): Boolean {
            return oldItem == newItem
        }

    }

}
