/*
 * Renders one tab per SeasonDaysResponse: the day name, an indicator colored by where the day sits
 * relative to the current day, and a circle on selected days. setList replaces the whole list,
 * finds the index of the first day flagged is_current, and rebinds every row. Binding then colors
 * each row against that index. Taps go to TabAdapterClickListener with the last selected position
 * seen during binding and the tapped row's position; the adapter never changes isSelected itself.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.TabDayBinding
import com.brilelor.oneapp.feature.dashboard.fragment.scoring.model.SeasonDaysResponse

class DaysTabAdapter(
    private val context: Context,
    private val listener: TabAdapterClickListener,
) : RecyclerView.Adapter<DaysTabAdapter.ViewHolder>() {

    private val models = ArrayList<SeasonDaysResponse>()

    class ViewHolder(val binding: TabDayBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both positions start at -1. currentDate is recomputed on each setList call; lastSelectedPosition
     * is set only while rows are bound, so it reflects the rows bound so far.
     */
    private var currentDate: Int = -1
    private var lastSelectedPosition: Int = -1

    /**
     * Copies the items instead of keeping the caller's list, so later changes to the passed list
     * are not shown until setList runs again. With no current day, indexOfFirst yields -1, which
     * the bind logic treats as an unknown current day.
     */
    fun setList(list: ArrayList<SeasonDaysResponse>) {
        models.clear()
        models.addAll(list)
        currentDate = models.indexOfFirst { it.is_current }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TabDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = models[position]
        val binding = holder.binding

        binding.tvTabTitle.text = item.day_name

        if (item.is_current) {
            // Also set during binding, so a later current row replaces the index found in setList
            // for the rows bound after it.
            currentDate = position
            binding.tvTabTitle.setTextColor(context.getColor(R.color.blue_color))
            binding.vIndicator.setBackgroundColor(context.getColor(R.color.approveBtnColor))
        } else {
            binding.tvTabTitle.setTextColor(context.getColor(R.color.black))
            // Days before the current day (or while it is unknown) are orange, days after it gray
            if (currentDate > position || currentDate == -1) {
                binding.vIndicator.setBackgroundColor(context.getColor(R.color.colorOrange))
            } else if (currentDate < position) {
                binding.vIndicator.setBackgroundColor(context.getColor(R.color.gray_text_color))
            }
        }


        if (item.isSelected == true) {
            binding.vCircle.visibility = View.VISIBLE
            lastSelectedPosition = position
        } else {
            binding.vCircle.visibility = View.GONE
        }

        // The lambda reads lastSelectedPosition when the tab is tapped, not when it is bound, so
        // it passes whichever selected row was bound most recently, or -1 if none has been.
        binding.tab.setOnClickListener {
            listener.onClick(lastSelectedPosition, position)
        }
    }

    interface TabAdapterClickListener {
        fun onClick(lastSelectedPosition: Int, position: Int)
    }

}
