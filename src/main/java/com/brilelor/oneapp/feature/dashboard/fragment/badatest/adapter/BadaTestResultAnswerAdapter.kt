/*
 * Lists each quiz question after a test with its number, its text in the language given by lang,
 * the correct answers and the user's answers. Each answer list is joined into one comma-separated
 * string, and the views for correct and user answers are shown only when their list has entries.
 * When the user gave no answers, the correct-answer view is hidden as well, so the row shows only
 * the number and the question. filterListData swaps in a new list and rebinds all rows.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse

class BadaTestResultAnswerAdapter(
    var mList: List<QuestionsResponse>?,
    var lang: String,
) :
    RecyclerView.Adapter<BadaTestResultAnswerAdapter.ViewHolder>() {


    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quiz_ans_item, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



        holder.questionCountTV.text = "" + (position + 1)

        // The question text is rendered from HTML in compact mode only when the localized string
        // is non-empty; otherwise the view is set to an empty string.
        holder.questionTextTV.text = mList?.get(position)?.question?.getLangQuestion(lang)
            .let { if (it.isNullOrEmpty()) "" else Utils.parseHtmlString(mList?.get(position)?.question?.getLangQuestion(lang), Html.FROM_HTML_MODE_COMPACT) }


        if ((mList?.get(position)?.answers?.size ?: 0) > 0) {

            var ans = ""
            // Each answer is put in front of the text built so far, so the joined string runs in
            // reverse: answers A, B, C give "C,B,A".
            mList?.get(position)?.answers?.forEach { answers ->

                ans = if (ans.isEmpty()) {
                    answers
                } else answers + "," + ans


            }
            holder.answerTV.text = ans
            holder.answerTV.visibility = View.VISIBLE
        } else {

            holder.answerTV.visibility = View.GONE

        }


        if ((mList?.get(position)?.user_answers?.size ?: 0) > 0) {

            var ans = ""
            // Uses the same reverse join as the correct answers; a null first entry starts the
            // string as empty.
            mList?.get(position)?.user_answers?.forEach { answers ->
                ans = if (ans.isEmpty()) {
                    answers ?: ""
                } else answers + "," + ans

            }
            holder.userAnswerTV.text = ans.let {
                ans
            }
            holder.userAnswerTV.visibility = View.VISIBLE
        } else {
            holder.userAnswerTV.visibility = View.GONE
            // Overrides the visibility set above, so the correct answers are hidden too when the
            // user answered nothing.
            holder.answerTV.visibility = View.GONE

        }
    }

    // return the number of the items in the list
    override fun getItemCount() = mList?.size ?: 0

    fun filterListData(mList: List<QuestionsResponse>) {

        this.mList = mList
        notifyDataSetChanged()
    }

    // Holds the views of one list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionCountTV: TextView = itemView.findViewById(R.id.questionCountTV)
        val answerTV: TextView = itemView.findViewById(R.id.answerTV)
        val questionTextTV: TextView = itemView.findViewById(R.id.questionTextTV)
        val userAnswerTV: TextView = itemView.findViewById(R.id.userAnswerTV)

    }

    /**
     * Held in the companion object, so one listener is shared by every instance of this adapter.
     */
    companion object {
        var listener: ItemDetailListener? = null
    }

    /**
     * Callback that takes a question index.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(questionIndex: Int)
    }

}
