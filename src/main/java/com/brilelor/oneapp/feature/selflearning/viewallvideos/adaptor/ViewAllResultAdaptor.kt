/*
 * Binds paged SkillVideo items to rows inflated from sl_search_list_item. Each row gets a
 * Glide-loaded banner and author, title and description parsed as compact HTML. A tap passes the
 * row's bound item to videoClick through the view tag. VideoDiffCallback lets the paging list tell
 * which rows moved or changed, so only those are rebound.
 */
package com.brilelor.oneapp.feature.selflearning.viewallvideos.adaptor

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.bumptech.glide.Glide

class ViewAllResultAdaptor(val videoClick: (item: SkillVideo) -> Unit) : PagingDataAdapter<SkillVideo, ViewAllResultAdaptor.ViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sl_search_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder, so every field below is read
        // with a safe call; a null item gets empty texts and a null Glide load.
        val item = getItem(position)

        Glide.with(holder.itemViewLayout.context).load(item?.image).into(holder.skillVideoBannerIV)
        // Null or empty text skips HTML parsing and shows an empty string; the same rule holds for
        // title and description.
        holder.videoAuthorTV.text = if (item?.author.isNullOrEmpty()) "" else  Utils.parseHtmlString(item?.author, Html.FROM_HTML_MODE_COMPACT)
        holder.videoTitleTv.text = if (item?.title.isNullOrEmpty()) "" else  Utils.parseHtmlString(item?.title, Html.FROM_HTML_MODE_COMPACT)
        holder.videoDescriptionTV.text = if (item?.description.isNullOrEmpty()) "" else Utils.parseHtmlString(item?.description, Html.FROM_HTML_MODE_COMPACT)
        // The tag holds the item bound at this position, and the click handler reads it back from
        // the view that was tapped.
        holder.itemViewLayout.tag = item
        holder.itemViewLayout.setOnClickListener {
            val video = it.tag as SkillVideo
            videoClick.invoke(video)
        }
    }

    private class VideoDiffCallback : DiffUtil.ItemCallback<SkillVideo>() {

        override fun areItemsTheSame(
            oldItem: SkillVideo,
            newItem: SkillVideo
        ): Boolean {
            // Identity is decided by topic_id alone, so two items with the same topic_id count as
            // the same row.
            return oldItem.topic_id == newItem.topic_id
        }

        override fun areContentsTheSame(
            oldItem: SkillVideo,
            newItem: SkillVideo
        ): Boolean {
            // Rows rebind only when at least one of these five fields differs, for example a new
            // image URL with the same title.
            return oldItem.topic_id == newItem.topic_id &&
                oldItem.title == newItem.title &&
                oldItem.author == newItem.author &&
                oldItem.description == newItem.description &&
                oldItem.image == newItem.image
        }
    }

    /**
     * Child views are looked up once per holder, so binding does not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewLayout: View = this.itemView.findViewById(R.id.itemView)
        val skillVideoBannerIV: ImageView = this.itemView.findViewById(R.id.videoBannerIV)
        val videoTitleTv: TextView = this.itemView.findViewById(R.id.searchVideoTitleTV)
        val videoAuthorTV: TextView = this.itemView.findViewById(R.id.speakerTV)
        val videoDescriptionTV: TextView = this.itemView.findViewById(R.id.videoDescriptionTV)
    }
}
