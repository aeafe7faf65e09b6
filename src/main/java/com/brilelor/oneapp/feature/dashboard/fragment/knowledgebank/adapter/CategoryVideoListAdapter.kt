/*
 * Binds video items to rows with a title, a plain-text description, a Glide thumbnail and download
 * and share icons that each item's flags show or hide. Tapping a row starts a player activity
 * directly, chosen by video_source, and passes the video's details as intent extras. The download
 * and share icons do not act here. They forward the item's id and video_upload to the
 * AdapterListener. setLoadMoreData appends a page to the list passed in at construction and
 * rebinds all rows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KBBrightCovePlayerActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.KBYoutubePlayerActivity
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryVideoIListResponse
import com.bumptech.glide.Glide

class CategoryVideoListAdapter(
    var mList: ArrayList<CategoryVideoIListResponse>,
    var context: Context,
    private val adapterListener: AdapterListener
) :
    RecyclerView.Adapter<CategoryVideoListAdapter.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_video_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val response = mList.get(position)
        holder.tvTittle.text = response.title
        // fromHtml parses tags and entities, and toString then drops the styling spans, so the row
        // shows only the plain text. If parsing throws, the raw description is shown instead.
        try {
            val tvHtml: Spanned =
                Html.fromHtml("<html>" + response.description.toString() + " </html>")
            holder.tvDescription.text = tvHtml.toString()
        }
        catch (e:java.lang.Exception)
        {
            holder.tvDescription.text = response.description
        }

        Glide.with(context)
            .load(response.thumbnail)
            .into(holder.ivImage)
        // The downloadable and share flags set visibility in both branches because recycled rows
        // would otherwise keep the previous item's icons.
        if (response.is_downloadable) {
            holder.downloadButton.visibility = View.VISIBLE
        } else {
            holder.downloadButton.visibility = View.GONE

        }

        if (response.is_share) {
            holder.shareButton.visibility = View.VISIBLE

        } else {
            holder.shareButton.visibility = View.GONE

        }
        holder.itemView.setOnClickListener {
            // The match is exact and case-sensitive. "brightcove" opens the Brightcove player with
            // doc_id, and any other value, such as "Brightcove" or "youtube", opens the YouTube
            // player with video_url.
            val intent  = if(response.video_source.equals("brightcove")){
                Intent(context, KBBrightCovePlayerActivity::class.java).apply {
                    putExtra("doc_id", response.doc_id)
                }
            }else{
                Intent(context, KBYoutubePlayerActivity::class.java).apply {
                    putExtra("video_url", response.video_url)
                }
            }
            // These extras are added after the activity is chosen, so both players receive the
            // same title, description, category, author and duration keys.
            intent.putExtra("title", response.title)
            intent.putExtra("description", response.description)
            intent.putExtra("category_title", response.category_title)
            intent.putExtra("author_name", response.author_name)
            intent.putExtra("duration", response.duration)
            context.startActivity(intent)

        }
        holder.downloadButton.setOnClickListener {
            // video_upload is turned into a String with toString() before it reaches the listener.
            adapterListener.downloadItem(response.id,response.title,response.video_upload.toString())
        }
        holder.shareButton.setOnClickListener {
            adapterListener.shareItem(response.id,response.video_upload.toString(),response.share_desc)
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Calling this twice with the same page adds its rows twice.
     */
    fun setLoadMoreData(dataList: ArrayList<CategoryVideoIListResponse>) {
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTittle = itemView.findViewById<TextView>(R.id.tvTittle)
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        val downloadButton = itemView.findViewById<ImageView>(R.id.downloadButton)
        val shareButton = itemView.findViewById<ImageView>(R.id.shareButton)
    }
    interface AdapterListener {
        fun shareItem(fileID: String,url:String,shareDesc:String)
        fun downloadItem(id: String,file_name:String,url: String)
    }
}
