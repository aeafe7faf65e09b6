/*
 * Shows live-session comments newest first in a RecyclerView. setList puts each new comment at
 * index 0 and reports one insertion, and onBindViewHolder fills the name and message views for a
 * row. Comments whose userId equals the constructor's userId are labelled with Utils.userName, or
 * the R.string.you text when that name is empty, followed by the trimmed id in parentheses. Other
 * comments show their own name.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.AdapterLiveSessionCommentBinding
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionCommentData

class CommentsAdapter(private var userId: String) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and only grown through setList, so index 0 always holds the latest
     * comment.
     */
    private val comments = ArrayList<LiveSessionCommentData>()

    /**
     * Adds a single comment despite the name. Calling it with A and then B leaves [B, A].
     */
    fun setList(comment: LiveSessionCommentData) {
        comments.add(0, comment)
        // Only position 0 is reported, so existing rows shift down by one instead of all being
        // rebound.
        notifyItemInserted(0)
    }

    class ViewHolder(val binding: AdapterLiveSessionCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLiveSessionCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = comments[position]

        with(holder.binding) {

            // The ids are compared untrimmed but shown trimmed, so a stored id of "u1 " matches
            // only a userId of exactly "u1 ".
            if (userId == data.userId) {
                if (Utils.userName == "") {
                    tvName.text =
                        "${tvComment.context.getString(R.string.you)} (${data.userId.trim()})"
                } else {
                    tvName.text = "${Utils.userName} (${data.userId.trim()})"
                }
                // A null message sets null text, which leaves the view empty.
                tvComment.text = data.message?.trim()
            } else {
                tvName.text = data.name
                tvComment.text = data.message?.trim()
            }

        }
    }
}
