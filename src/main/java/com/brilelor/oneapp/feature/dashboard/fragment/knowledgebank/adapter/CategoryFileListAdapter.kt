/*
 * Shows knowledge-bank files in a RecyclerView. Each row gets a title, the file URL, a formatted
 * creation date and a type icon picked from the URL's extension. Rows are bound from mList by
 * position. Taps on the row, its download button and its share button are passed to the
 * AdapterListener the host supplies, along with the row's id, title or URL. Paging adds rows
 * through setLoadMoreData, which appends to the same list the caller handed in and redraws every
 * row.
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
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.knowledgebank.model.CategoryFileListResponse

class CategoryFileListAdapter(
    var mList: ArrayList<CategoryFileListResponse>,
    var context: Context,
    private val adapterListener: AdapterListener
) : RecyclerView.Adapter<CategoryFileListAdapter.OBBankListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder =
        OBBankListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.category_file_list, parent, false)
        )

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        // The click handlers below use this adapter's own listener when tapped.
        val response = mList[position]
        holder.apply {

            tvTittle.text = response.title
            tvLink.text = response.file_url
            tvDate.text = Utils.handleDateTime(response.createdAt)
            // The icon is reset on every bind because holders are recycled. Without this, a row
            // whose extension matches no case would keep the icon from the row the holder last
            // showed.
            ivThumbnail.setImageResource(R.drawable.pdf_icon)
            // The try guards getExtention. A URL made only of dots, such as "..", splits into
            // empty segments that are all dropped, so indexing the last element throws. The
            // exception is printed below and the pdf icon set above stays.
            try {
                // Empty URLs skip the lookup, since "" splits to one empty segment that would be
                // dropped, leaving nothing to index.
                if (response.file_url.isNotEmpty()) {
                    // Matching is case-sensitive, so "PDF" falls through. Unmatched extensions
                    // leave ivThumbnail at the layout's default pdf icon.
                    when (getExtention(response.file_url)) {
                        "pdf" -> ivThumbnail.setImageResource(
                            R.drawable.pdf_icon
                        )

                        "doc" -> ivThumbnail.setImageResource(
                            R.drawable.google_docs_icon
                        )

                        "pptx" -> ivThumbnail.setImageResource(
                            R.drawable.ppt_icon
                        )

                        "xlsx" -> ivThumbnail.setImageResource(
                            R.drawable.excel_icon
                        )

                        "xls" -> ivThumbnail.setImageResource(
                            R.drawable.excel_icon
                        )

                        else -> {
                        }
                    }
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }

            // Both branches set visibility so a recycled holder never keeps the previous row's
            // share button state.
            if (response.is_share) {
                shareButton.visibility = View.VISIBLE
            } else {
                shareButton.visibility = View.GONE
            }


            // Each bind replaces all three listeners, so they capture the current row's response
            // rather than one from an earlier position. A row tap reports only the file URL.
            itemView.setOnClickListener {
                adapterListener.selectedItem(response.file_url)
            }

            downloadButton.setOnClickListener {
                adapterListener.downloadItem(
                    response.id,
                    response.title,
                    response.file_url
                )
            }

            shareButton.setOnClickListener {
                adapterListener.shareItem(response.id, response.file_url)
            }
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Views are looked up once when the holder is created and reused on every later bind.
     */
    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTittle: TextView = itemView.findViewById(R.id.tvTittle)
        val tvLink: TextView = itemView.findViewById(R.id.tvLink)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        val downloadButton: RelativeLayout = itemView.findViewById(R.id.downloadButton)
        val shareButton: RelativeLayout = itemView.findViewById(R.id.shareButton)

    }

    /**
     * Implemented by the host screen. The adapter itself only forwards taps and does no opening,
     * sharing or downloading.
     */
    interface AdapterListener {
        fun selectedItem(url: String)

        fun shareItem(fileID: String, url: String)

        fun downloadItem(
            id: String,
            file_name: String,
            url: String
        )

    }

    /**
     * Appends the next page to mList, which is the list object the caller passed in, then redraws
     * all rows because the inserted range is not reported.
     */
    fun setLoadMoreData(dataList: ArrayList<CategoryFileListResponse>) {
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    // Text after the last dot, ignoring trailing empty segments
    private fun getExtention(url: String): String {
        // For example, "docs/q1.report.xlsx" splits to ["docs/q1", "report", "xlsx"] and gives
        // "xlsx". "notes.pdf." drops its trailing empty segment and gives "pdf". "readme" has no
        // dot and returns itself, which matches no case.
        val extension = url.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        return extension[extension.size - 1]
    }
}
