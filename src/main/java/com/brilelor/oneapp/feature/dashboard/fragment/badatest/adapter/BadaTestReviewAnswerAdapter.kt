/*
 * Lists quiz questions with the answers given to them. Each row shows its 1-based number, the
 * question text in the language held in `lang` (rendered from HTML), the chosen answers joined by
 * commas, and a button that reports the row's position to `ItemDetailListener`. A null list shows
 * no rows. `filterListData` swaps the list and rebinds every row, which also refreshes the
 * position stored on each button.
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

/**
 * `mList` may be null, and every read of it goes through safe calls, so a null list gives zero
 * rows rather than a crash.
 */
class BadaTestReviewAnswerAdapter(
    private var mList: List<QuestionsResponse>?,
    var lang: String,
    private var itemDetailsListener: ItemDetailListener?
) :
    RecyclerView.Adapter<BadaTestReviewAnswerAdapter.ViewHolder>() {

    interface ItemDetailListener {
        fun selectedCountryDetails(questionIndex: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionCountTV: TextView = itemView.findViewById(R.id.questionCountTV)
        val changeAnsBtn: TextView = itemView.findViewById(R.id.changeAnsBtn)
        val answerTV: TextView = itemView.findViewById(R.id.answerTV)
        val questionTextTV: TextView = itemView.findViewById(R.id.questionTextTV)
    }

    // inflates the cards that will appear on the screen
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.quiz_ans_recheck_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.questionCountTV.text = "" + (position + 1)

        // A missing or empty question text for `lang` gives an empty string instead of being
        // handed to `Utils.parseHtmlString`.
        holder.questionTextTV.text = if (mList?.get(position)?.question?.getLangQuestion(lang).isNullOrEmpty()) {
            ""
        } else {
            Utils.parseHtmlString(mList?.get(position)?.question?.getLangQuestion(lang), Html.FROM_HTML_MODE_COMPACT)
        }

        if ((mList?.get(position)?.answers?.size ?: 0) > 0) {
            // Example: answers `["A","B","C"]` end up as `"C,B,A"`, and a single answer `"A"`
            // stays `"A"` with no comma.
            var ans = ""
            // each further answer is put in front of the ones already joined
            mList?.get(position)?.answers?.forEach {
                if (ans == "") {
                    ans = it
                } else {
                    ans = "$it,$ans"
                }
            }
            holder.answerTV.text = ans
            holder.answerTV.visibility = View.VISIBLE
        } else {
            holder.answerTV.visibility = View.GONE
        }

        // The position is saved on the button at bind time and read back from the tag on click, so
        // the index sent is the one from the row's latest bind.
        holder.changeAnsBtn.tag = position
        holder.changeAnsBtn.setOnClickListener {
            val tag: Int = it.tag as Int
            itemDetailsListener?.selectedCountryDetails(tag)
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Replaces the whole list, and `notifyDataSetChanged` makes every visible row bind again,
     * resetting numbers, texts and button tags.
     */
    fun filterListData(mList: List<QuestionsResponse>) {
        this.mList = mList
        notifyDataSetChanged()
    }
}
