/*
 * Shows a list of upcoming quizzes in a RecyclerView, with one quizz_upcoming_test_item row for
 * each entry of mList. Each bind fills in the start time converted from UTC by AppUtils, the name
 * and description in the language given by lang (rendered from HTML), and the duration in minutes.
 * The bound response is stored as the row view's tag, so the click handler can read it back and
 * pass it to ItemDetailListener.selectedCountryDetails. A null mList yields zero rows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne

class BTViewAllUpcomingTestAdapter(
    var mList: List<UpcomingQuizDataResposne>?,
    var lang: String,
    private var itemDetailsListener: ItemDetailListener
) :
    RecyclerView.Adapter<BTViewAllUpcomingTestAdapter.ViewHolder>() {


    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quizz_upcoming_test_item, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resposne = mList?.get(position)
        holder.timeTextView.text = AppUtils.getLiveDateFromUTC(resposne?.startDate)

        // The localized name is looked up twice: the first lookup only decides whether to show an
        // empty string, and only a non-empty value is passed to Utils.parseHtmlString in compact
        // HTML mode.
        holder.testHadingTV.text =
            resposne?.name?.getLangName(lang)
                .let { if (it.isNullOrEmpty()) "" else Utils.parseHtmlString(resposne?.name?.getLangName(lang), Html.FROM_HTML_MODE_COMPACT) }
        holder.testTitleTV.text = resposne?.description?.getLangDescription(lang)
            .let { if (it.isNullOrEmpty()) "" else Utils.parseHtmlString(resposne?.description?.getLangDescription(lang), Html.FROM_HTML_MODE_COMPACT) }
        holder.durationTV.text =
            "${resposne?.duration?.minutes} ${holder.itemView.resources.getString(R.string.minutes)}"


        // The tag is reassigned on every bind, so a recycled row reports the quiz it currently
        // shows rather than the one it was first bound to.
        holder.itemView.tag = resposne
        holder.itemView.setOnClickListener {
            val quiz = it.tag as UpcomingQuizDataResposne
            itemDetailsListener.selectedCountryDetails(quiz)

        }

    }

    // return the number of the items in the list
    override fun getItemCount() = mList?.size ?: 0

    // Holds the views of one list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        val testHadingTV: TextView = itemView.findViewById(R.id.testHadingTV)
        val testTitleTV: TextView = itemView.findViewById(R.id.testTitalTV)
        val durationTV: TextView = itemView.findViewById(R.id.durationTV)
    }

    /**
     * Implemented by the host to receive the quiz whose row was tapped.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(completedQuiz: UpcomingQuizDataResposne)
    }

}
