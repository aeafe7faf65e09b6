/*
 * Shows parent categories as a row of buttons, with the selected one orange and the rest blue. The
 * selected index lives in Utils.lastSelectedPosition, not in this adapter. A tap reports the
 * category's _id to the listener, stores the tapped position there and redraws every button so the
 * highlight moves. setData replaces the categories but leaves that index alone.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.ParentCategoryListResponse

class ParentCategoryListAdapter(var context: Context, private val adapterListener: AdapterListener) : RecyclerView.Adapter<ParentCategoryListAdapter.ViewHolder>() {

    private var mList = ArrayList<ParentCategoryListResponse>()
    /**
     * Does not reset Utils.lastSelectedPosition, so after new data the highlight stays on the same
     * index, even if a different category now sits there.
     */
    fun setData(list: List<ParentCategoryListResponse>)
    {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kb_parent_category_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = mList[position]
        holder.parentCategoryButton.text=response.name
        // The position is compared with the stored index. With lastSelectedPosition 2, the button
        // at position 2 turns orange and all others turn blue.
        if (Utils.lastSelectedPosition!=position)
        {
            holder.parentCategoryButton.setBackgroundColor(context.resources.getColor(R.color.kb_blue_color))
        }
        else{
            holder.parentCategoryButton.setBackgroundColor(context.resources.getColor(R.color.colorOrange))
        }
        // The listener is called before the index changes, so if it reads
        // Utils.lastSelectedPosition it still gets the previous selection.
        holder.parentCategoryButton.setOnClickListener {
            adapterListener.selectedParentCategory(response._id)
            Utils.lastSelectedPosition=position
            // A full refresh is needed because the previously highlighted button must turn blue
            // again, not only the tapped one turn orange.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentCategoryButton = itemView.findViewById<Button>(R.id.parentCategoryButton)

    }
    interface AdapterListener {
        fun selectedParentCategory(id: String)
    }
}
