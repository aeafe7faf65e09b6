/*
 * Binds a list of GameQuestionOption answers to tappable card rows and keeps their selection state
 * on the option objects themselves. Whoever holds the same list can read the result back from
 * isSelected. Tapping a card either moves the single selection to it or toggles it, depending on
 * questionType.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.ItemGameFlipTheCardBinding
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionOption

class FlashTheCardAnsAdapter(
    var context: Context,
    var questionType: String,
    var dataList: List<GameQuestionOption>,
    val positionMain: Int
) : RecyclerView.Adapter<FlashTheCardAnsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGameFlipTheCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both branches set rotation and background because a recycled holder keeps the previous row's
     * values. For example, a selected card gets rotation 355, which is a 5 degree
     * counter-clockwise tilt, on ans_selected_bg, while an unselected card is upright on ans_bg.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        with(holder.binding) {

            if (dataList[position].isSelected) {

                root.rotation = 355f
                tvAns.background = context.resources.getDrawable(R.drawable.ans_selected_bg)

            } else {
                root.rotation = 0f
                tvAns.background = context.resources.getDrawable(R.drawable.ans_bg)
            }

            tvAns.text = dataList[position].option_value
        }


        holder.binding.root.setOnClickListener {

            // Only the exact string "single" (case matters) takes this branch; any other value
            // toggles. In single mode, tapping row 2 while row 0 is selected clears row 0 and sets
            // row 2, so any row may change and the whole list is redrawn. A toggle changes one
            // row, so only that row is refreshed.
            if (questionType.equals("single")) {
                for (ans in dataList) {
                    ans.isSelected = false
                }
                dataList[position].isSelected = true
                notifyDataSetChanged()
            } else {
                this.dataList[position].isSelected =
                    !dataList[position].isSelected
                notifyItemChanged(position)
            }

        }


    }


    class ViewHolder(val binding: ItemGameFlipTheCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    companion object {
        var btnClickListener: OnInvoiceBtnClickListener? = null
    }

    interface OnInvoiceBtnClickListener {
        fun onButtonClick(
            invoiceId: String,
            type: String,
            pdf_url: String,
            position: Int
        )
    }
}
