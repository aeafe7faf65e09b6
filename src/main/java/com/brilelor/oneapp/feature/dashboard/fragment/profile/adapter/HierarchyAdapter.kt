/*
 * Shows each hierarchy entry as a row reading "displayText : name", with a call icon only when
 * that entry has a mobile number. Tapping the icon passes the number and row position to the
 * CallButtonListener supplied by the host, so the adapter itself never dials. Rows are inflated
 * from profile_view and re-bound as RecyclerView recycles them.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.profile.model.HierarchyList

class HierarchyAdapter(private val hierarchyList: List<HierarchyList>?, var context: Context,private val callButtonListener: CallButtonListener) :
    RecyclerView.Adapter<HierarchyAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val hierarchyName:TextView=itemView.findViewById(R.id.textView)
        val callBtn:AppCompatImageView=itemView.findViewById(R.id.callImg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val hierarchy=hierarchyList?.get(position)


       // For example, displayText "Manager" and name "X" give the label "Manager : X".
       holder.hierarchyName.setText(hierarchy?.displayText+" : "+hierarchy?.name)

        // Both branches set visibility and the click listener because RecyclerView reuses holders;
        // without the else, a recycled row could keep a visible icon that calls another entry's
        // number.
        if(!hierarchy?.mobile.isNullOrEmpty()){

            holder.callBtn.visibility=View.VISIBLE

            holder.callBtn.let {
                it.setOnClickListener {
                    callButtonListener.callOnNumber(hierarchy?.mobile?:"",position)
                }


            }
        }else{
            holder.callBtn.visibility=View.GONE
            holder.callBtn.setOnClickListener(null)
        }

    }
    override fun getItemCount(): Int {
        return hierarchyList!!.size
    }

    interface CallButtonListener{
        fun callOnNumber(phoneNumber:String,position: Int)
    }
}
