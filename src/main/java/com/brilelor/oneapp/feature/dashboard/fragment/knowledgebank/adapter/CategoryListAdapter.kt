/*
 * Lists categories as rows with a title and a small image, and reports a tapped row's id and title
 * through selectedCategory. The host fills or refreshes the rows through setData, which replaces
 * the whole list and redraws it. Until setData is first called the list is empty and nothing
 * shows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryListResponse
import com.bumptech.glide.Glide

class CategoryListAdapter(var context: Context, private val adapterListener: AdapterListener) :
    RecyclerView.Adapter<CategoryListAdapter.OBBankListViewHolder>() {
    /**
     * This list is owned by the adapter. Callers' lists are copied into it, so later changes to
     * theirs do not show until setData runs again.
     */
    var mList = ArrayList<CategoryListResponse>()

    /**
     * Clears before adding, so an empty list leaves no rows, and every call replaces the content
     * instead of adding to it.
     */
    fun setData(list: List<CategoryListResponse>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.knowledge_bank_category_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList.get(position)
        holder.tvName.text = response.title
        Glide.with(context)
            .load(response.imagesmall)
            .into(holder.ivImage)
        // The click listener is reset on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            adapterListener.selectedCategory(response.id, response.title)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
    }

    interface AdapterListener {
        fun selectedCategory(id: String,tittle:String)
    }
}
