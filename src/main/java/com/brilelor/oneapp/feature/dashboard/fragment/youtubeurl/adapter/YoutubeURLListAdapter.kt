/*
 * Binds each YouTube video entry to a row showing a bold-labelled title and description, a
 * thumbnail, and either a generate button or the short link with WhatsApp, share and copy actions.
 * The generate button only reports the video id and row position to the ShortVideoURLListener, and
 * the adapter itself makes no network call. To switch a row to the link view, the owner has to
 * supply an entry with a non-empty short_url and rebind that row.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl.model.YoutubeURLResponse
import com.bumptech.glide.Glide
import java.net.URLEncoder

class YoutubeURLListAdapter(
    var mList: List<YoutubeURLResponse>,
    var context: Context,
    private  val shortLinkListener: ShortVideoURLListener
) :
    RecyclerView.Adapter<YoutubeURLListAdapter.YoutubeLinkListViewHolder>() {

    inner class YoutubeLinkListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val videoTittle: TextView = itemView.findViewById(R.id.videoTittle)
        val videoDescription: TextView = itemView.findViewById(R.id.videoDescription)
        val shortVideoURL: TextView = itemView.findViewById(R.id.shortVideoURL)
        val generateLinkButton: TextView = itemView.findViewById(R.id.generateLinkButton)
        val shortVideoURLLayout: RelativeLayout = itemView.findViewById(R.id.shortVideoURLLayout)
        val videoThumbnail: ImageView = itemView.findViewById(R.id.videoThumbnail)
        val whatsappIcon: ImageView = itemView.findViewById(R.id.whatsappIcon)
        val shareIcon: ImageView = itemView.findViewById(R.id.shareIcon)
        val copyLinkIcon: ImageView = itemView.findViewById(R.id.copyLinkIcon)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): YoutubeLinkListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.youtube_url_list, parent, false)
        return YoutubeLinkListViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: YoutubeLinkListViewHolder,
        position: Int
    ) {
        val model = mList[position]

        // 14 and 19 are the lengths of "Video Tittle :" and "Video Description :", so only the
        // label is bold and the value after it stays regular.
        setMsg("Video Tittle : ${model?.video_title}", holder.videoTittle, 14)
        setMsg("Video Description : ${model?.video_description}",holder.videoDescription,19)
        Glide.with(context).load(model.thumbnail_image).into(holder.videoThumbnail)

        // Both branches set both visibilities because ViewHolders are recycled. A row reused from
        // an entry that had a link would otherwise keep the wrong view showing.
        if (model.short_url.isEmpty()){
            holder.generateLinkButton.visibility = View.VISIBLE
            holder.shortVideoURLLayout.visibility = View.GONE
            holder.generateLinkButton.setOnClickListener {
                // The position is captured at bind time, so it is this entry's index as of its
                // last bind.
                shortLinkListener.selectedShortURL(model.youtube_id, position)
            }
        } else {
            holder.generateLinkButton.visibility = View.GONE
            holder.shortVideoURLLayout.visibility = View.VISIBLE
            holder.shortVideoURL.text = model.short_url
        }

        holder.whatsappIcon.setOnClickListener {
            openWhatsApp(model.short_url)
        }
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // text.
        holder.shareIcon.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, model.short_url)
            intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, null))
        }
        holder.copyLinkIcon.setOnClickListener {
            Utils.copyText(model.short_url, context)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // Shows msg with its first `length` characters in bold.
    private fun setMsg(msg : String, textView: TextView, length : Int){
        val spannableStringBuilder = SpannableStringBuilder(msg)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    interface ShortVideoURLListener {
        fun selectedShortURL(youtube_id: String, position: Int)
    }

    private fun openWhatsApp(msg: String?) {
        try {
            val i = Intent("android.intent.action.VIEW")
            // The text is form-encoded as UTF-8 so spaces and symbols in the link survive as the
            // text query parameter of the whatsapp: URI.
            val url = "whatsapp://send?text=" +
                    URLEncoder.encode(msg, "UTF-8")
            i.setData(Uri.parse(url))
            context.startActivity(i)
        } catch (e: Exception) {
            // Any exception here, including no app handling the whatsapp: scheme, is reported with
            // this toast instead of crashing.
            Toast.makeText(context,"Whatsapp not installed!",Toast.LENGTH_LONG).show()
        }
    }
}
