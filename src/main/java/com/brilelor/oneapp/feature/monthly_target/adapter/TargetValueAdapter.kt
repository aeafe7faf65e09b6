/*
 * Shows target amounts in a RecyclerView, one row per Value, each with its amount text and a check
 * mark. The mark is visible only on rows whose amount equals the amount passed to the constructor.
 * Tapping a row's amount text reports that row's position to the supplied listener. The adapter
 * itself never changes which row is marked.
 */
package com.brilelor.oneapp.feature.monthly_target.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.monthly_target.model.targetlist.Value

class TargetValueAdapter(
    private var amount: String?,
    private var mList: MutableList<Value>,
    private val onclick: OnTargetValueClickListener
) :
    RecyclerView.Adapter<TargetValueAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetValueAdapter.ViewHolder {
        val itemView =  LayoutInflater.from(parent.context)
            .inflate(R.layout.target_value_list, parent, false)
        return ViewHolder(itemView)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: TargetValueAdapter.ViewHolder, position: Int) {
        holder.tvCond.text = mList[position].amount
        // Concatenating with an empty string turns the amount into a String, so a null amount
        // becomes the text "null" and the test is plain string equality.
        if (""+amount == mList[position].amount) {
            holder.ivCheck.visibility  = View.VISIBLE
        }  else {
            // Holders are recycled, so the mark must be hidden explicitly; otherwise a reused row
            // could keep a stale check mark.
            holder.ivCheck.visibility  = View.GONE
        }
        // The listener captures the position at bind time and sits on the amount text, not on the
        // whole row.
        holder.tvCond.setOnClickListener {
            onclick.onClick(position)
        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the amount text and check mark views of a list item
    inner  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCond: TextView = itemView.findViewById(R.id.tvAmount)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }

    interface OnTargetValueClickListener {
        fun onClick(
            pos: Int
        )

    }

}
