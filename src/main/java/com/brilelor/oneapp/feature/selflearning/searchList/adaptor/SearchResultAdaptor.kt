/*
 * Binds skill videos into rows of sl_search_list_item: each row shows a banner loaded with Glide,
 * with author, title and description rendered from HTML through Utils.parseHtmlString. Although
 * the class extends PagingDataAdapter, binding and the item count both read the public data list
 * rather than getItem. Tapping a row passes the SkillVideo bound to that row to videoClick.
 */
package com.brilelor.oneapp.feature.selflearning.searchList.adaptor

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

class SearchResultAdaptor(
    val videoClick: (SkillVideo) -> Unit
) : PagingDataAdapter<SkillVideo, SearchResultAdaptor.ViewHolder>(VideoDiffCallback()) {

    /**
     * Backing list for onBindViewHolder and getItemCount; after it is replaced or changed, the
     * adapter must be notified for rows to refresh.
     */
    var data: ArrayList<SkillVideo> =ArrayList<SkillVideo>()
    /**
     * Holds the row's views, looked up once per inflated row so that rebinding does not repeat
     * findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewLayout: View = itemView.findViewById(R.id.itemView)
        val skillVideoBannerIV: ImageView = itemView.findViewById(R.id.videoBannerIV)
        val videoTitleTv: TextView = itemView.findViewById(R.id.searchVideoTitleTV)
        val videoAuthorTV: TextView = itemView.findViewById(R.id.speakerTV)
        val videoDescriptionTV: TextView = itemView.findViewById(R.id.videoDescriptionTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.sl_search_list_item, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes data directly, so position must be below data's size, which is the count that
        // getItemCount reports.
        val video = data[position]

        Glide.with(holder.itemViewLayout.context).load(video.image).into(holder.skillVideoBannerIV)
        // A null or empty author or title becomes an empty string, so a recycled row does not keep
        // text from the previous video.
        holder.videoAuthorTV.text =
            if (video.author.isNullOrEmpty()) "" else Utils.parseHtmlString(video.author, Html.FROM_HTML_MODE_COMPACT)
        holder.videoTitleTv.text =
            if (video.title.isNullOrEmpty()) "" else Utils.parseHtmlString(video.title, Html.FROM_HTML_MODE_COMPACT)
        // The video is stored as the row's tag, so the click handler reads whichever item is bound
        // when the tap happens.
        holder.itemViewLayout.tag = video
        // Unlike author and title, description is checked only with count(), so it is treated as
        // non-null here.
        holder.videoDescriptionTV.text =
            if (video.description.count() == 0) "" else Utils.parseHtmlString(video.description, Html.FROM_HTML_MODE_COMPACT)
        holder.itemViewLayout.setOnClickListener {
            val post = it.tag as SkillVideo
            videoClick.invoke(post)
        }
    }

    override fun getItemCount(): Int {
        return data.count()
    }


    /**
     * Both checks compare only topic_id, so two videos with the same topic_id count as identical
     * even if their title or image differ.
     */
    private class VideoDiffCallback : DiffUtil.ItemCallback<SkillVideo>() {
        override fun areItemsTheSame(oldItem: SkillVideo, newItem: SkillVideo): Boolean {
            return oldItem.topic_id == newItem.topic_id
        }

        override fun areContentsTheSame(oldItem: SkillVideo, newItem: SkillVideo): Boolean {
            return oldItem.topic_id == newItem.topic_id
        }
    }
}
