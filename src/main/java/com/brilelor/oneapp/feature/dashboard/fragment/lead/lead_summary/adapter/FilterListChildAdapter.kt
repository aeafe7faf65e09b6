/*
 * Shows the options of one filter group as rows and stores each choice in the matching
 * FilterData's isSelected flag. parentID decides how every row looks: groups 1 and 4 use a radio
 * button, and groups 2 and 3 use a checkbox. A radio tap clears every flag in mList, sets the
 * tapped one and redraws all rows. A checkbox tap toggles only its own item, then calls the
 * listener for groups 2 and 3. The choices are written into the FilterData objects themselves, so
 * any other holder of those objects sees them at once.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.FilterData

class FilterListChildAdapter(
    private var parentID: Int,
    var mList: List<FilterData>,
    var context: Context,
    private var childAdapterListener: ChildAdapterListener
) : RecyclerView.Adapter<FilterListChildAdapter.OBBankListViewHolder>() {
    private var selectedPosition = -1

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeading: TextView = itemView.findViewById(R.id.tvHeading)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
    }

    interface ChildAdapterListener {
        //child adapter
        fun selectedChildProduct(addedValue: Boolean)
        fun selectedChildSource(addedValue: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.filter_result_child_list,
                parent,
                false
            )
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val mData = mList[position]

        // Groups 1 and 4 show a radio button, with st_name or title as the text. Groups 2 and 3
        // show a checkbox with category_name. For any other parentID no branch runs, so the
        // recycled row keeps the visibility and text it had from its last bind.
        when (parentID) {
            1 -> {
                holder.radioButton.visibility = View.VISIBLE
                holder.checkBox.visibility = View.GONE
                holder.radioButton.isChecked = mData.isSelected
                holder.tvHeading.text = mData.st_name
            }
            //product
            2 -> {
                holder.radioButton.visibility = View.GONE
                holder.checkBox.visibility = View.VISIBLE
                holder.checkBox.isChecked = mData.isSelected
                holder.tvHeading.text = mData.category_name
            }
            //source
            3 -> {
                holder.radioButton.visibility = View.GONE
                holder.checkBox.visibility = View.VISIBLE
                holder.checkBox.isChecked = mData.isSelected
                holder.tvHeading.text = mData.category_name
            }
            4 -> {
                holder.radioButton.isChecked = mData.isSelected
                holder.radioButton.visibility = View.VISIBLE
                holder.checkBox.visibility = View.GONE
                holder.tvHeading.text = mData.title
            }


        }
        // The position is captured at bind time. It stays correct here only because the radio
        // click also calls notifyDataSetChanged, which rebinds every row.
        holder.radioButton.setOnClickListener {
            // Clearing every flag first keeps at most one item selected. For example, flags [true,
            // false, false] become [false, false, true] when the row at index 2 is tapped.
            for (i in mList) {
                i.isSelected = false
            }
            selectedPosition = position
            holder.radioButton.isChecked = true
            // The rebind happens on a later layout pass, so the flag set on the next line is
            // already in place when the rows redraw.
            notifyDataSetChanged()
            mList[position].isSelected = true
        }

        // By the time the click listener runs, the CheckBox has already toggled itself. This
        // branch copies the new checked state into the model.
        holder.checkBox.setOnClickListener {
            when (holder.checkBox.isChecked) {

                true -> {
                    mList[position].isSelected = true
                    holder.checkBox.isChecked = true
                }
                false -> {
                    mList[position].isSelected = false
                    holder.checkBox.isChecked = false
                }
            }
            // The listener always gets true, on check and uncheck alike. The host learns only that
            // something in the group changed, not which way.
            if (parentID == 2) {
                childAdapterListener.selectedChildProduct(true)
            }
            if (parentID == 3) {
                childAdapterListener.selectedChildSource(true)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
