/*
 * Shows day-detail targets, each with a status in its own color, a description, an achievable
 * text, points gained and an action button, from a list given through submitList. A flag set
 * through setIsDisable switches every row bound afterwards into a locked state with an overlay and
 * no button handling. Otherwise a button tap reports the row's position and its DayDetail to
 * AdapterClickListener.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.ItemScoringDayDetailsBinding
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.DayDetail

class SeasonDayDetailsAdapter(private val listener: AdapterClickListener) :
    ListAdapter<DayDetail, SeasonDayDetailsAdapter.ViewHolder>(AsyncDifferConfig.Builder(
        SessionDiffCallBack())
        .build()) {

    /**
     * Applies to every row. setIsDisable does not notify the adapter, so rows already on screen
     * keep their look until they are rebound.
     */
    private var isDisable = false

    fun setIsDisable(disable: Boolean) {
        isDisable = disable
    }

    class ViewHolder(val binding: ItemScoringDayDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemScoringDayDetailsBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        with(holder.binding) {
            tvStatus.text = model.target_status
            // Color.parseColor throws IllegalArgumentException when color_code is not a format it
            // accepts, such as #RRGGBB or a known color name.
            tvStatus.setTextColor(Color.parseColor(model.color_code))

            tvDescription.text = model.description
            tvAchievable.text = model.achievable
            tvPoints.text = "Points Gained: ${model.points_gained}"

            bSubmit.text = model.cta
            // When disabled, the lock and the vDisable overlay are shown, and no click listener is
            // attached in this bind; any listener from an earlier bind is cleared.
            if (isDisable) {
                lock.visibility = View.VISIBLE
                vDisable.visibility = View.VISIBLE
                bSubmit.setOnClickListener(null)
            } else {
                lock.visibility = View.GONE
                vDisable.visibility = View.GONE
                // position is captured at bind time, so the callback reports the row index as of
                // this bind together with its item.
                bSubmit.setOnClickListener { listener.onClick(position, model) }
            }

        }
    }

    interface AdapterClickListener {
        fun onClick(position: Int, detail: DayDetail)
    }

    /**
     * Identity is the pair of target_status and points_gained, so two entries that share both are
     * treated as the same item. Content equality then uses DayDetail's equals.
     */
    class SessionDiffCallBack : DiffUtil.ItemCallback<DayDetail>() {
        override fun areItemsTheSame(
            oldItem: DayDetail,
            newItem: DayDetail,
        ): Boolean {
            return (oldItem.target_status == newItem.target_status) &&
                    (oldItem.points_gained == newItem.points_gained)
        }

        override fun areContentsTheSame(
            oldItem: DayDetail,
            newItem: DayDetail,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
