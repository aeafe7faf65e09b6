/*
 * Shows the videos of one skill as cards, each with a banner image loaded by Glide and a title and
 * author rendered from HTML. Cards are sized when created to half the screen width less 40 pixels.
 * A tap passes the bound SkillVideo to the videoClick callback that the caller supplies.
 */
package com.brilelor.oneapp.feature.selflearning.home.adaptor

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.bumptech.glide.Glide

class SLChildListAdaptor(
    val context: FragmentActivity,
    val data: ArrayList<SkillVideo>,
    val videoClick: (SkillVideo) -> Unit
) : RecyclerView.Adapter<SLChildListAdaptor.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewLayout: View = itemView.findViewById(R.id.itemView)
        val skillVideoBannerIV: ImageView = itemView.findViewById(R.id.skillVideoBannerIV)
        val videoTitleTv: TextView = itemView.findViewById(R.id.videoTitleTv)
        val videoAuthorTV: TextView = itemView.findViewById(R.id.videoAuthorTV)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.sl_grid_view_item, parent, false)

        val displayMetrics = AppUtils.getDisplayMetrics(context)
        // For example, a 1080-pixel-wide screen gives (1080 - 40) / 2 = 520 pixels per card, and
        // integer division drops any odd pixel.
        val width = (displayMetrics.widthPixels - 40) / 2
        // Width is fixed while height follows the card's content.
        itemView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = data[position]
        Glide.with(holder.itemView.context)
            .load(video.image)
            .into(holder.skillVideoBannerIV)

        // A null or empty author or title shows as empty text instead of going to the HTML parser;
        // compact mode separates block elements with single line breaks.
        holder.videoAuthorTV.text = if (video.author.isNullOrEmpty())"" else Utils.parseHtmlString(video.author, Html.FROM_HTML_MODE_COMPACT)
        holder.videoTitleTv.text = if (video.title.isNullOrEmpty())"" else Utils.parseHtmlString(video.title, Html.FROM_HTML_MODE_COMPACT)


        holder.itemViewLayout.apply {
            // The video is stored as the tag and read back on click, so a recycled holder reports
            // the item it was last bound to, not one captured earlier.
            tag = video
            setOnClickListener {
                val targetVideo = it.tag as SkillVideo
                videoClick(targetVideo)
            }
        }
    }


    /**
     * The count follows the list passed in, so changes to that list show only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = data.size


}
