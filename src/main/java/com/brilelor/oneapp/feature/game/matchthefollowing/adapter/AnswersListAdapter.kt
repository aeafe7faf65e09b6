/*
 * Lists answer cards in a RecyclerView and reports taps on unfinished answers to an
 * AdapterListener. setData replaces the whole list and redraws it. onBindViewHolder shows each
 * unfinished item face down and wires its click. The listener receives the row's own TextView and
 * layout, so it can reveal or restyle that card directly.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.game.matchthefollowing.model.AnswersResponse

class AnswersListAdapter(private val context: Context, private val adapterListener: AdapterListener) : RecyclerView.Adapter<AnswersListAdapter.OBBankListViewHolder>() {

    /**
     * The adapter keeps its own copy of the data, so changes to the caller's list appear only
     * after the next setData.
     */
    private val mList = ArrayList<AnswersResponse>()

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivQuestion: TextView = itemView.findViewById(R.id.ivQuestion)
        val parentView: RelativeLayout = itemView.findViewById(R.id.parentView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        return OBBankListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_game_list, parent, false))
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList[position]
        // Only unfinished items are reset to the card back with blank text. Finished items are
        // left untouched by this method.
        if (!response.isComplete) {
            holder.parentView.setBackgroundResource(R.drawable.card_back_image)
            holder.ivQuestion.text = ""
        }
        // The listener is reattached on every bind and captures this bind's response and position.
        // A tap on a finished item does nothing.
        holder.itemView.setOnClickListener {
            if (!response.isComplete) adapterListener.onAnswerClicked(
                response.answer,
                response.answer_id,
                holder.ivQuestion, holder.parentView,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<AnswersResponse>) {
        mList.clear()
        mList.addAll(data)
        // Every row is rebound because the list is replaced wholesale.
        notifyDataSetChanged()
    }

    interface AdapterListener {
        fun onAnswerClicked(data: String, answer_id: Int, tvAnswer: TextView, parentView: RelativeLayout, position: Int)
    }
}
