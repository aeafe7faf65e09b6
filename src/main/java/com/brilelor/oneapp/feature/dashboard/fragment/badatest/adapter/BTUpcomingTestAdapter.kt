/*
 * Shows a nullable list of upcoming quiz records as cards of fixed width in a RecyclerView, with
 * start time, name and description in the chosen language rendered from HTML, and duration in
 * minutes. onCreateViewHolder inflates each card and sets its width from the display metrics.
 * onBindViewHolder fills the views that the ViewHolder looked up once, from the item at the given
 * position. Each bound item is stored as the card's tag, so the click listener reads it back and
 * hands it to ItemDetailListener; with a null listener, clicks do nothing.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.text.Html
import android.util.DisplayMetrics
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
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne

class BTUpcomingTestAdapter constructor(
        private val context: FragmentActivity,
        var mList: List<UpcomingQuizDataResposne>?, var lang:String, private var itemDetailsListener: ItemDetailListener?) :
    RecyclerView.Adapter<BTUpcomingTestAdapter.ViewHolder>() {

    /**
     * A null list counts as zero items, so no binding ever happens for it.
     */
    override fun getItemCount() = mList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bada_home_upcoming_test_item, parent, false)
        val metrics: DisplayMetrics = AppUtils.getDisplayMetrics(context)
        // Each card takes half of the screen width after 60 px is removed. For example, a 1080 px
        // screen gives (1080 - 60) / 2 = 510 px.
        val newMetrics = metrics.widthPixels - 60
        val calculatedWidth = newMetrics / 2
        // New plain LayoutParams replace the inflated ones: the width is fixed and the height
        // wraps the content.
        view.layoutParams = ViewGroup.LayoutParams(calculatedWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = mList?.get(position)
        holder.timeTextView.text = AppUtils.getLiveDateFromUTC(response?.startDate)
        // let runs even when the chain yields null, so a missing or empty name becomes an empty
        // string and never reaches the HTML parser.
        holder.testHadingTV.text = response?.name?.getLangName(lang).let {
            if(it.isNullOrEmpty()) "" else Utils.parseHtmlString(it, Html.FROM_HTML_MODE_COMPACT)
        }
        // The description follows the same rule: null or empty gives an empty string.
        holder.testTitalTV.text = response?.description?.getLangDescription(lang).let {
            if(it.isNullOrEmpty()) "" else Utils.parseHtmlString(it, Html.FROM_HTML_MODE_COMPACT)
        }
        holder.durationTV.text = "${response?.duration?.minutes} ${holder.itemView.resources.getString(R.string.minutes)}"

        // The tag is set again on each bind because holders are recycled, so a click always
        // reports the item the card shows now.
        holder.itemView.tag = response
        holder.itemView.setOnClickListener {
            val clickedQuiz = it.tag as UpcomingQuizDataResposne
            itemDetailsListener?.selectedCountryDetails(clickedQuiz)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeTextView = itemView.findViewById(R.id.timeTextView) as TextView
        val videoIconIV = itemView.findViewById(R.id.videoIconIV) as ImageView
        val testHadingTV = itemView.findViewById(R.id.testHadingTV) as TextView
        val testTitalTV = itemView.findViewById(R.id.testTitalTV) as TextView
        val durationTV = itemView.findViewById(R.id.durationTV) as TextView

    }

    /**
     * The adapter calls this on a card tap with the tapped upcoming quiz.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(completedQuiz: UpcomingQuizDataResposne)
    }

}
