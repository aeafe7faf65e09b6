/*
 * Shows one row per skill group, with a heading holding the English skill name, a heading button
 * and a nested grid of that group's videos. Each bind builds a new SLChildListAdaptor for the
 * row's videos and forwards its video taps to videoClick. Taps on the heading button send the
 * whole group to hadingClick.
 */
package com.brilelor.oneapp.feature.selflearning.home.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.selflearning.data.SkillVideo
import com.brilelor.oneapp.feature.selflearning.data.SkillVideos

class SLParentListAdaptor(
    val context: FragmentActivity,
    var data: ArrayList<SkillVideos>,
    val videoClick: (SkillVideo) -> Unit,
    val hadingClick: (SkillVideos) -> Unit
) : RecyclerView.Adapter<SLParentListAdaptor.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val skillHadingTV: TextView = itemView.findViewById(R.id.skillHadingTV)
        val skillHadingBtn: TextView = itemView.findViewById(R.id.skillHadingBtn)
        val skillVideoRV: RecyclerView = itemView.findViewById(R.id.skillVideoRV)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sl_grid_view_rv_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local val shadows the data field, so from here on data means the single SkillVideos
        // at this position.
        val data = data[position]
        holder.skillHadingTV.text = data.skillName.en

        holder.skillHadingBtn.apply {
            // As in the child list, the group is kept as the tag, so a tap reports the group bound
            // at the time of the tap.
            tag = data
            setOnClickListener {
                val targetSI = it.tag as SkillVideos
                hadingClick(targetSI)
            }
        }


        // A new child adapter is built on every bind, so the nested list always shows the videos
        // of the group now bound to this row.
        val adaptor = SLChildListAdaptor(context, data.videos) {
            videoClick(it)
        }
        holder.skillVideoRV.adapter = adaptor
    }


    override fun getItemCount(): Int = data.size


}
