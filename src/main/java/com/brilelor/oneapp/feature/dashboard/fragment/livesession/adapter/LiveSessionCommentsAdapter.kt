/*
 * Binds a caller-supplied list of live-session comments to rows, with the same labelling rule as
 * CommentsAdapter. Rows for the viewer's own userId show Utils.userName, or the R.string.you text
 * when that is empty, plus the trimmed id. Other rows show the comment's name. The adapter never
 * calls notify itself, so whoever changes mList must report the change.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.livesession.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.AdapterLiveSessionCommentBinding
import com.brilelor.oneapp.feature.dashboard.fragment.livesession.model.LiveSessionCommentData

class LiveSessionCommentsAdapter(
    var mList: ArrayList<LiveSessionCommentData>,
    private var userId: String
) : RecyclerView.Adapter<LiveSessionCommentsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterLiveSessionCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLiveSessionCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads mList directly, so the list must not shrink between a notify and the bind.
        val data = mList[position]

        with(holder.binding) {

            // If userId is "u1" and the name is empty, the label is the R.string.you text followed
            // by " (u1)".
            if (userId == data.userId) {
                if (Utils.userName == "") {
                    tvName.text =
                        "${tvComment.context.getString(R.string.you)} (${data.userId.trim()})"
                } else {
                    tvName.text = "${Utils.userName} (${data.userId.trim()})"
                }
                tvComment.text = data.message?.trim()
            } else {
                tvName.text = data.name
                // Shown as is, so a null name leaves the name view empty.
                tvComment.text = data.message?.trim()
            }

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
