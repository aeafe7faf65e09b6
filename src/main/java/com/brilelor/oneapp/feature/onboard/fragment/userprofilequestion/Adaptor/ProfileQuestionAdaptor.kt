/*
 * Shows profile questions as a list, each row a label above a radio group with one button per
 * option. The adapter inflates a row per question and passes its selection callback to every view
 * holder. When a button becomes checked, the holder reports the question id and the zero-based
 * option index, both as strings, through that callback.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.Adaptor

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.data.UserPofileQuestion

class ProfileQuestionAdaptor(
    var questionList: List<UserPofileQuestion>,
    private var optionSelectionListener: ((String, String)->Unit)
) : RecyclerView.Adapter<ProfileQuestionAdaptor.ProfileQuestionViewHolder>() {

    class ProfileQuestionViewHolder(
        itemView: View,
        var optionSelectionListener: ((String, String)->Unit)
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(userPofileQuestion: UserPofileQuestion) {

            itemView.findViewById<TextView>(R.id.questionText).text = userPofileQuestion.name
            val radioGroup = itemView.findViewById<RadioGroup>(R.id.radioGroup)
            radioGroup.tag = userPofileQuestion._id
            // Rows are recycled, so the buttons left from a previously bound question are cleared
            // before this question's options are added; otherwise the options would pile up.
            radioGroup.removeAllViews()

            // For options ["Yes", "No"] on question "q1", buttons tagged "q1_0" and "q1_1" are
            // created, and checking "No" calls the callback with ("q1", "1").
            userPofileQuestion.options.forEachIndexed { index, s ->
                val radioButton = RadioButton( ContextThemeWrapper(itemView.context, R.style.RadioButton))
                // Tag holds "<questionId>_<optionIndex>"
                radioButton.tag = "${userPofileQuestion._id}_$index"
                radioButton.text = s
                // Fires on every checked-state change; only the newly checked button is reported,
                // as the group unchecks the previous one after it.
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    val tagParts = (buttonView.tag as String).split("_")
                    val text = buttonView.text as String
                    if (isChecked) optionSelectionListener(tagParts[0], tagParts[1])
                }
                radioGroup.addView(radioButton)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileQuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_question_list_item, parent, false)
        return ProfileQuestionViewHolder(view, optionSelectionListener)
    }

    override fun onBindViewHolder(
        holder: ProfileQuestionViewHolder,
        position: Int
    ) {
        // Each bind builds new, unchecked buttons, so a selection is not restored when a row
        // scrolls back into view.
        holder.bind(questionList[position])
    }

    override fun getItemCount(): Int {
        return questionList.size
    }
}
