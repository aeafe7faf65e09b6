/*
 * Draws a numbered bubble for each quiz question, colors it by state and reports taps by question
 * index. ansHasMap maps a question's _id to the answers chosen for it, and a non-empty entry marks
 * the question as answered. currentQuestionIndex marks the question now on screen, and its color
 * overrides the answered state. These fields are only read during binding, so changes to them show
 * only after the rows are rebound, as filterListData does for a new list.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse

class BadaTestQuestionStatusAdapter(
    var mList: List<QuestionsResponse>?,
    var currentQuestionIndex: Int,
    var ansHasMap: HashMap<String, ArrayList<String>>,
    private var itemDetailsListener: ItemDetailListener?
) :
    RecyclerView.Adapter<BadaTestQuestionStatusAdapter.ViewHolder>() {


    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.question_status_item, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Numbers are 1-based, so position 0 shows "1".
        holder.questionCountTV.text = "" + (position + 1)
        // A question without an _id is looked up under the empty-string key.
        val currentQuizList = ansHasMap[mList?.get(position)?._id ?: ""]


        if (currentQuizList != null && currentQuizList.size > 0) {

            holder.questionCountTV.backgroundTintList =
                holder.questionCountTV.resources.getColorStateList(R.color.green_color)
        } else {
            holder.questionCountTV.backgroundTintList =
                holder.questionCountTV.resources.getColorStateList(R.color.blue_color)

        }

        // Checked after the answered test so that it wins: with currentQuestionIndex 2, the third
        // bubble gets ibcScoreColor even if it is answered.
        if (position == currentQuestionIndex) {
            holder.questionCountTV.backgroundTintList =
                holder.questionCountTV.resources.getColorStateList(R.color.ibcScoreColor)
        }
        // The position is kept in the tag, so the click handler reports the index the view was
        // last bound to.
        holder.questionCountTV.tag = position

        holder.questionCountTV.setOnClickListener {
            if (mList != null && mList?.get(position) != null) {
                val questionIndex = it.tag as Int
                itemDetailsListener?.selectedCountryDetails(questionIndex)
            }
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

    }

    /**
     * Receives the zero-based index of the tapped question.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(questionIdex: Int)
    }

}
