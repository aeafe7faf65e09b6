/*
 * Lists past quizzes in a RecyclerView, with the same time, name, description and duration fields
 * as the upcoming cards. It also has a view-answer button that is shown only for quizzes whose
 * status is "Attempted". Rows keep the width set in the layout. A row tap and a button tap each
 * read the quiz back from the tapped view's tag and send it to one of the two ItemDetailListener
 * callbacks.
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
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse

class BTViewAllPastTestAdapter constructor(var mList: List<CompletedQuizDataResponse>?, var lang:String, private var itemDetailsListener: ItemDetailListener?) : RecyclerView.Adapter<BTViewAllPastTestAdapter.ViewHolder>() {

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount() = mList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.quizz_past_test_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = mList?.get(position)

        holder.timeTextView.text = AppUtils.getLiveDateFromUTC(response?.startDate)
        // A null or empty localized name shows as an empty string instead of being parsed as HTML.
        holder.testHadingTV.text = response?.name?.getName(lang).let {
            if(it.isNullOrEmpty()) "" else Utils.parseHtmlString(it, Html.FROM_HTML_MODE_COMPACT)
        }
        holder.testTitalTV.text = response?.description?.getLangDescription(lang).let {
            if(it.isNullOrEmpty()) "" else Utils.parseHtmlString(it, Html.FROM_HTML_MODE_COMPACT)
        }
        holder.durationTV.text  = "${response?.duration?.minutes} ${holder.itemView.resources.getString(R.string.minutes)}"

        // The match is exact and case-sensitive. Any other status, including null, sets GONE, so
        // the button also gives up its layout space.
        holder.bViewAnswer.visibility = if(response?.currectStatus?.equals("Attempted") == true) View.VISIBLE else View.GONE

        holder.itemView.tag = response
        holder.itemView.setOnClickListener {
            val clickedQuiz = it.tag as CompletedQuizDataResponse
            itemDetailsListener?.selectedCountryDetails(clickedQuiz)
        }
        // The button needs its own tag because its click listener gets the button view, not the
        // row.
        holder.bViewAnswer.tag = response
        holder.bViewAnswer.setOnClickListener {
            val clickedQuiz = it.tag as CompletedQuizDataResponse
            itemDetailsListener?.selectedViewAnswer(clickedQuiz)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val timeTextView  = itemView.findViewById(R.id.timeTextView) as TextView
        val testHadingTV  = itemView.findViewById(R.id.testHadingTV) as TextView
        val testTitalTV  = itemView.findViewById(R.id.testTitalTV) as TextView
        val durationTV  = itemView.findViewById(R.id.durationTV) as TextView
        val bViewAnswer  = itemView.findViewById(R.id.bViewAnswer) as TextView
    }

    /**
     * Row taps go to selectedCountryDetails and button taps go to selectedViewAnswer, both with
     * the quiz bound to that row.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(completedQuiz: CompletedQuizDataResponse)
        fun selectedViewAnswer(completedQuiz: CompletedQuizDataResponse)
    }

}
