/*
 * Lists completed quizzes in a RecyclerView as cards, each about half the screen wide. Binding
 * fills in the status, the start date, the name and description rendered from HTML in the chosen
 * language, and the duration. The view-answer button appears only for attempted quizzes. A tap on
 * the card or on that button passes the bound item to ItemDetailListener. When no listener is set,
 * taps do nothing.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.text.Html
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
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse

class BTPastTestAdapter(
    private val context: FragmentActivity,
    var mList: List<CompletedQuizDataResponse>?,
    var lang:String,
    private var itemDetailsListener: ItemDetailListener?
) : RecyclerView.Adapter<BTPastTestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bada_home_past_test_item, parent, false)
        // The card width comes from the screen width, so it is recalculated each time a holder is
        // created.
        val displayMetrics = AppUtils.getDisplayMetrics(context)
        val width = displayMetrics.widthPixels
        // For a screen 1080 pixels wide, widthItem is 1020 and each card is 510 pixels wide; its
        // height follows its content.
        val widthItem = width - 60
        view.layoutParams = ViewGroup.LayoutParams(widthItem/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        // Clicks go to this adapter's own listener.
        val item = mList?.get(position)

        holder.notAttemptedTV.text = item?.currectStatus
        holder.timeTextView.text = AppUtils.getLiveDateFromUTC(item?.startDate)

        val name = item?.name?.getName(lang)
        // A missing or empty name gives an empty string and is never parsed; any other name has
        // its HTML rendered in compact mode.
        holder.testHadingTV.text = if (name.isNullOrEmpty()) ""
        else Utils.parseHtmlString(name, Html.FROM_HTML_MODE_COMPACT)

        val description = item?.description?.getLangDescription(lang)
        holder.testTitalTV.text = if (description.isNullOrEmpty()) ""
        else Utils.parseHtmlString(description, Html.FROM_HTML_MODE_COMPACT)

        // Joins the minutes value with the localized word, giving for example "30 minutes".
        holder.durationTV.text = "${item?.duration?.minutes} ${holder.itemView.resources.getString(R.string.minutes)}"
        // Only the exact, case-sensitive status "Attempted" shows the button. GONE also removes
        // the space the button would take up.
        holder.bViewAnswer.visibility = if (item?.currectStatus=="Attempted") View.VISIBLE else View.GONE

        // Tags are reset on every bind, so a recycled holder always reports the item at its
        // current position.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener {
            val inputItem = it.tag as CompletedQuizDataResponse
            itemDetailsListener?.selectedCountryDetails(inputItem)
        }

        holder.bViewAnswer.tag = item
        holder.bViewAnswer.setOnClickListener {
            val inputItem = it.tag as CompletedQuizDataResponse
            itemDetailsListener?.selectedViewAnswer(inputItem)
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Looks up each child view once per holder, so binding does not search the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notAttemptedTV: TextView = itemView.findViewById(R.id.notAttemptedTV)
        val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        val videoIconIV: ImageView = itemView.findViewById(R.id.videoIconIV)
        val testHadingTV: TextView = itemView.findViewById(R.id.testHadingTV)
        val testTitalTV: TextView = itemView.findViewById(R.id.testTitalTV)
        val durationTV: TextView = itemView.findViewById(R.id.durationTV)
        val bViewAnswer: TextView = itemView.findViewById(R.id.bViewAnswer)
    }

    /**
     * The host implements this: selectedCountryDetails handles a card tap and selectedViewAnswer
     * handles the view-answer button.
     */
    interface ItemDetailListener {
        fun selectedCountryDetails(completedQuiz: CompletedQuizDataResponse)
        fun selectedViewAnswer(completedQuiz: CompletedQuizDataResponse)
    }

}
