/*
 * Shows one row per skill in a test result. Each row has the skill name in language `lang`
 * (rendered from HTML), a score written as highest over total, and three High/Medium/Low
 * indicators, one of which is tinted to mark the level. Rows are bound from `mList` by position,
 * and a null list shows none. The item's `skill` string picks the tint by exact, case-sensitive
 * match against the three constants. `filterListData` replaces the list and rebinds all rows.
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
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.SkillSetResponse

class BadaTestSkillResultAnswerAdapter(var mList: List<SkillSetResponse>?, var lang: String) :
    RecyclerView.Adapter<BadaTestSkillResultAnswerAdapter.ViewHolder>() {

    /**
     * Level strings compared with `SkillSetResponse.skill`; only these exact values select a tint,
     * so `"high"` in lower case matches none of them.
     */
    val SKILL_HIGH = "High"
    val SKILL_MEDIUM = "Medium"
    val SKILL_LOW = "Low"

    companion object {
        var listener: ItemDetailListener? = null
    }

    interface ItemDetailListener {
        fun selectedCountryDetails(questionIndex: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val highTV: TextView = itemView.findViewById(R.id.highTV)
        val mediumTV: TextView = itemView.findViewById(R.id.mediumTV)
        val lowTV: TextView = itemView.findViewById(R.id.lowTV)
        val skillSetNameTV: TextView = itemView.findViewById(R.id.skillSetNameTV)
        val skillSetScoreTV: TextView = itemView.findViewById(R.id.skillSetScoreTV)
    }

    // inflates the cards that will appear on the screen
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.skil_result_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = mList?.get(position)

        // A missing or empty name for `lang` becomes an empty string instead of being parsed.
        holder.skillSetNameTV.text = if (item?.skillName?.getLangQuestion(lang).isNullOrEmpty()) {
            ""
        } else {
            Utils.parseHtmlString(item?.skillName?.getLangQuestion(lang), Html.FROM_HTML_MODE_COMPACT)
        }

        // Both numbers go into the text as they are, with no ratio computed; for example,
        // `highestScore` 7 and `totalScore` 10 show `"7/10"`.
        holder.skillSetScoreTV.text = "${item?.highestScore}/${item?.totalScore}"

        // A null item or a null `skill` is treated as Low, so the Low indicator gets the tint.
        val skillTemp = item?.skill ?: SKILL_LOW

        // Each branch sets all three tints, not only the chosen one, because a recycled holder
        // keeps whatever tints its last bind gave it. A `skill` string outside the three constants
        // enters no branch and sets no tint.
        if (skillTemp == SKILL_HIGH) {
            holder.highTV.backgroundTintList =
                holder.highTV.resources.getColorStateList(R.color.colorOrange)
            holder.mediumTV.backgroundTintList =
                holder.mediumTV.resources.getColorStateList(R.color.color_white)
            holder.lowTV.backgroundTintList =
                holder.lowTV.resources.getColorStateList(R.color.color_white)

        } else if (skillTemp == SKILL_MEDIUM) {
            holder.highTV.backgroundTintList =
                holder.highTV.resources.getColorStateList(R.color.color_white)
            holder.mediumTV.backgroundTintList =
                holder.mediumTV.resources.getColorStateList(R.color.knowledge_bank_color)
            holder.lowTV.backgroundTintList =
                holder.lowTV.resources.getColorStateList(R.color.color_white)

        } else if (skillTemp == SKILL_LOW) {
            holder.highTV.backgroundTintList =
                holder.highTV.resources.getColorStateList(R.color.color_white)
            holder.mediumTV.backgroundTintList =
                holder.mediumTV.resources.getColorStateList(R.color.color_white)
            holder.lowTV.backgroundTintList =
                holder.lowTV.resources.getColorStateList(R.color.knowledge_bank_color)
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    /**
     * Replaces the list wholesale and asks for a full rebind, so every row redraws its name, score
     * and level tint.
     */
    fun filterListData(mList: List<SkillSetResponse>) {
        this.mList = mList
        notifyDataSetChanged()
    }
}
