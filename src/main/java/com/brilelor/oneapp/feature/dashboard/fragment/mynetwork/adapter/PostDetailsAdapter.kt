/*
 * Binds a list of post records into RecyclerView rows, showing each post's author, text, counts,
 * image and video, and wiring its like, download and share buttons. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder fills it from mList at the given position. Each optional field
 * either shows its view with the value or sets it to GONE. Button taps go to the
 * PostInfoClickListener passed in, with the post id, the bound position and a fixed action string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.setSafeOnClickListener
import com.brilelor.oneapp.databinding.ItemMyNetworkBinding
import com.brilelor.oneapp.feature.dashboard.fragment.mynetwork.model.PostDetailsResponse
import com.bumptech.glide.Glide

class PostDetailsAdapter(
    var mList: List<PostDetailsResponse>,
    var context: Context,
    private val selectedItemClickListener: PostInfoClickListener,
) : RecyclerView.Adapter<PostDetailsAdapter.PostListViewHolder>() {

    inner class PostListViewHolder(
        val binding: ItemMyNetworkBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * what onBindViewHolder reads.
     */
    private var _binding: ItemMyNetworkBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListViewHolder {
        _binding = ItemMyNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostListViewHolder(_binding!!)
    }

    override fun onBindViewHolder(holder: PostListViewHolder, position: Int) {

        // Row clicks go to this adapter's own listener.
        val post = mList[position]

        holder.binding.apply {
            tvName.text = post.userName
            Glide.with(context).load(post.userImage).into(ivPostUserImage)

            if (!post.text.isNullOrEmpty()) {
                tvSummary.visibility = View.VISIBLE
                tvSummary.text = post.text
            } else {
                tvSummary.visibility = View.GONE
            }

            // A count is hidden when it is null, empty or exactly "0". Otherwise toInt parses it,
            // and toInt throws NumberFormatException for any text that is not a plain integer. For
            // example, "1500" passes 1500 to Utils.numberCountingFormat, while "00" passes the
            // check and is shown.
            if (!post.likeCount.isNullOrEmpty() && post.likeCount != "0") {
                tvShowLikes.visibility = View.VISIBLE
                tvShowLikes.text = Utils.numberCountingFormat(post.likeCount.toInt())
            } else {
                tvShowLikes.visibility = View.GONE
            }

            if (!post.downloadsCount.isNullOrEmpty() && post.downloadsCount != "0") {
                tvDownloadCount.visibility = View.VISIBLE
                // Unlike the like count, the download, view and share counts append a fixed label
                // to the formatted number.
                tvDownloadCount.text = Utils.numberCountingFormat(post.downloadsCount.toInt()) + " Download |"
            } else {
                tvDownloadCount.visibility = View.GONE
            }


            if (!post.viewsCount.isNullOrEmpty() && post.viewsCount != "0") {
                tvShowViews.visibility = View.VISIBLE
                tvShowViews.text = Utils.numberCountingFormat(post.viewsCount.toInt()) + " View |"
            } else {
                tvShowViews.visibility = View.GONE
            }


            if (!post.shareCount.isNullOrEmpty() && post.shareCount != "0") {
                tvShowShare.visibility = View.VISIBLE
                tvShowShare.text = Utils.numberCountingFormat(post.shareCount.toInt()) + " Share "
            } else {
                tvShowShare.visibility = View.GONE
            }

            if (!post.image.isNullOrEmpty()) {
                postImg.visibility = View.VISIBLE
                Glide.with(context).load(post.image).into(postImg)
            } else {
                postImg.visibility = View.GONE
            }


            // Reads the frame closest to two seconds into the video
            if (!post.video.isNullOrEmpty()) {
                val metaData = MediaMetadataRetriever()
                try {
                // The string-and-map overload treats post.video as a URI, and the empty map adds
                // no request headers. Runtime failures from reading the source are caught, and
                // finally releases the retriever on every path.
                metaData.setDataSource(post.video, HashMap())

                metaData.getFrameAtTime(
                    2000000,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )
                } catch (e: RuntimeException) {
                } finally {
                    metaData.release()
                }
            }



            // The position is the one captured when this row was bound, so the listener receives
            // that index together with the post id.
            llLikes.setSafeOnClickListener {
                selectedItemClickListener.selectedItemClickListener(post.postId, position, "LikeDislikePost")
            }

            llDownload.setSafeOnClickListener {
                selectedItemClickListener.selectedItemClickListener(
                    post.postId, position, "DownloadPost"
                )
            }

            llShare.setSafeOnClickListener {
                selectedItemClickListener.selectedItemClickListener(post.postId, position, "SharePost")
            }
        }
    }

    /**
     * The adapter passes "LikeDislikePost", "DownloadPost" or "SharePost" as type.
     */
    interface PostInfoClickListener {
        fun selectedItemClickListener(postId: String, position: Int, type: String)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for a row at that
     * same position. onCreateViewHolder ignores viewType, so every type inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
