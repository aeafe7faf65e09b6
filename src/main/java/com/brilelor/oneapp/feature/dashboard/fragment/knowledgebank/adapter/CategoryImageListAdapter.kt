/*
 * Shows knowledge-bank images in a RecyclerView, each row with a category title and a thumbnail
 * loaded by Glide, and sends taps to the host's AdapterListener. The row's is_share flag decides
 * whether the share button is shown and what a row tap passes on. Its is_watermark flag decides
 * whether download and share go straight to downloadItem and shareItem, or first to
 * isWatermarkImage with a flag saying which action was asked for.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryImageListResponse
import com.bumptech.glide.Glide

class CategoryImageListAdapter(
    var mList: ArrayList<CategoryImageListResponse>,
    var context: Context,
    private val adapterListener: AdapterListener
) : RecyclerView.Adapter<CategoryImageListAdapter.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder =
        OBBankListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.category_image_list,
                parent, false))

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // The handlers use this adapter's own listener.
        val response = mList[position]
        holder.apply {

            tvTittle.text = response.category_title
            // Glide is bound to the constructor's context, not the parent view's, and loads the
            // thumbnail URL rather than image_url into the row.
            Glide.with(context).load(response.thumbnail).into(ivImage)

            // Both branches set visibility because recycled holders would otherwise keep the last
            // row's state.
            if (response.is_share){
                shareButton.visibility = View.VISIBLE
            } else
                shareButton.visibility = View.GONE

            // For images with is_share false, the row tap sends an empty share text and isShare
            // false. The receiver gets no share description for them, while is_watermark is passed
            // through in both cases.
            itemView.setOnClickListener {
                if (response.is_share){
                    adapterListener.onImageClicked(response.id,response.category_title,response.image_url,response.share_desc,response.description,response.thumbnail,true,response.is_watermark)
                } else {
                    adapterListener.onImageClicked(response.id,response.category_title,response.image_url,"",response.description,response.thumbnail,false,response.is_watermark)
                }
            }

            // Watermarked images go to isWatermarkImage with isShare false and empty text, so the
            // receiver can tell a download from a share. Other images download directly using
            // image_url.
            downloadButton.setOnClickListener {
                if (response.is_watermark){
                    adapterListener.isWatermarkImage(response.id,response.category_title,response.image_url,false,"")
                } else {
                    adapterListener.downloadItem(response.id, response.category_title, response.image_url)
                }

            }

            // This follows the same split as download, but passes isShare true with share_desc.
            // The listener is attached even when the button is hidden.
            shareButton.setOnClickListener{
                if (response.is_watermark){
                    adapterListener.isWatermarkImage(response.id,response.category_title,response.image_url,true,response.share_desc)
                } else {
                    adapterListener.shareItem(response.id, response.image_url, response.share_desc)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class OBBankListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
       val tvTittle : TextView = itemView.findViewById(R.id.tvTittle)
        val ivImage : ImageView = itemView.findViewById(R.id.ivImage)
        val downloadButton : RelativeLayout = itemView.findViewById(R.id.downloadButton)
        val shareButton : RelativeLayout = itemView.findViewById(R.id.shareButton)

    }
    /**
     * Implemented by the host. The adapter only chooses which callback to call and with what
     * arguments.
     */
    interface AdapterListener {
        fun downloadItem(
            id: String,
            file_name: String,
            url: String
        )
        fun shareItem(
            fileID: String,
            url: String,
            shareDesc: String
        )

        fun isWatermarkImage(
            id: String,
            file_name: String,
            url: String,
            isShare : Boolean,
            shareDesc: String
        )
        /**
         * Receives every field the row holds, with the share text blanked when is_share is false.
         */
        fun onImageClicked(
            id: String,
            file_name: String,
            url: String,
            shareDesc: String,
            description: String,
            thumbnail: String,
            isShare: Boolean,
            isWatermark: Boolean
        )
    }
}
