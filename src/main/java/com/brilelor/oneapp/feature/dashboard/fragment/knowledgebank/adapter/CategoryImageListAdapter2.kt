/*
 * Shows a page of image items as rows with a title, a Glide-loaded thumbnail and download and
 * share buttons, and sends every tap to an AdapterListener supplied by the host. Items flagged
 * is_watermark do not go straight to download or share. Both buttons route them through
 * isWatermarkImage, whose boolean says which action started it. The adapter keeps the ArrayList it
 * was given and changes that same list, so setLoadMoreData appends the next page to the caller's
 * list and then rebinds every row.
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

class CategoryImageListAdapter2(
    var mList: ArrayList<CategoryImageListResponse>,
    var context: Context,
    private val adapterListener: AdapterListener
) :
    RecyclerView.Adapter<CategoryImageListAdapter2.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_image_list, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // The click handlers below call this adapter's own adapterListener.
        val response = mList.get(position)
        holder.tvTittle.text = response.category_title
        Glide.with(context)
            .load(response.thumbnail)
            .into(holder.ivImage)

        // Both branches set visibility because view holders are recycled; without the else, a row
        // reused from a shareable item would keep showing the button.
        if (response.is_share)
        {
            holder.shareButton.visibility=View.VISIBLE

        }
        else{
            holder.shareButton.visibility=View.GONE
        }
        holder.itemView.setOnClickListener {
            // The lambda captures this item, so the callback receives its values even if the list
            // grows later.
            adapterListener.onImageClicked(response.id,response.category_title,response.image_url,response.description,response.thumbnail,response.is_watermark)
        }
        // The download button is never hidden here, unlike the share button, so every item can
        // start a download.
        holder.downloadButton.setOnClickListener {
            if (response.is_watermark)
            {
                // Passing false with an empty share text marks this watermark request as a
                // download, not a share.
                adapterListener.isWatermarkImage(response.id,response.category_title,response.image_url,false,"")
            }else{
                adapterListener.downloadItem(response.id,response.category_title,response.image_url)
            }

        }
        holder.shareButton.setOnClickListener {
            if (response.is_watermark)
            {
                // Passing true with share_desc marks the watermark request as a share and carries
                // the text to post with it.
                adapterListener.isWatermarkImage(response.id,response.category_title,response.image_url,true,response.share_desc)
            }
            else
            {
                adapterListener.shareItem(response.id,response.image_url,response.share_desc)
            }

        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows its rows twice;
     * notifyDataSetChanged then rebinds all rows, not only the new ones.
     */
    fun setLoadMoreData(dataList: ArrayList<CategoryImageListResponse>) {
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTittle = itemView.findViewById<TextView>(R.id.tvTittle)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        val downloadButton = itemView.findViewById<RelativeLayout>(R.id.downloadButton)
        val shareButton = itemView.findViewById<RelativeLayout>(R.id.shareButton)

    }
    interface AdapterListener {
        fun onImageClicked(id: String,file_name:String,url: String,description: String,thumbnail: String,isWatermark:Boolean)
        fun shareItem(fileID: String,url:String,shareDesc:String)
        fun downloadItem(id: String,file_name:String,url: String)
        fun isWatermarkImage(id: String,file_name:String,url: String,isShare:Boolean,shareDesc:String)
    }
}
