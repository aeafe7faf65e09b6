/*
 * Shows learning sessions as RecyclerView rows, with list diffs computed off the main thread by
 * AsyncDifferConfig using the id and then full equality. Each bind reformats the parsed start
 * time, builds bold label and value text, and sets the button's title, tint, visibility and click
 * handler from live_upcoming_status. The selectedTab field is read at bind time by both
 * onBindViewHolder and getButtonTitle, so only rows bound after setSelectedTab reflect a tab
 * change. Button taps report the row's current adapter position through AdapterClickListener.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.learningsession.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.databinding.ItemLearningSessionBinding
import com.brilelor.oneapp.feature.dashboard.fragment.learningsession.model.LearningSession
import java.text.SimpleDateFormat
import java.util.Locale

class LearningSessionAdapter(
    private val context: Context,
    private val listener: AdapterClickListener
) : ListAdapter<LearningSession, LearningSessionAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(SessionDiffCallBack()).build()
) {

    /**
     * When 0, rows show Join Now or Upcoming and get a click listener; any other value shows
     * Attended or Absent with no listener.
     */
    private var selectedTab = 0

    /**
     * Locale.ENGLISH keeps the digits and separators the same whatever the device locale is.
     */
    private val requiredFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.ENGLISH)
    class ViewHolder(val binding: ItemLearningSessionBinding) : RecyclerView.ViewHolder(binding.root)


    class SessionDiffCallBack : DiffUtil.ItemCallback<LearningSession>() {
        // Equal ids let DiffUtil treat a row as updated or moved rather than removed and inserted.
        override fun areItemsTheSame(oldItem: LearningSession, newItem: LearningSession): Boolean {
            // Field that is a unique identify is very important.
            return oldItem.id == newItem.id
        }

        // Uses the data class equals, so a change in any field makes the row rebind.
        override fun areContentsTheSame(oldItem: LearningSession, newItem: LearningSession): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLearningSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = currentList[position]

        // If this returns null, tvDate is given null text and shows nothing.
        val date = Constants.DATE_PARSER.parse(item.start_datetime)

        holder.binding.apply {
            tvEventName.text = item.name
            tvDate.text = date?.let { requiredFormat.format(it) }
            bStart.text = getButtonTitle(item)
            // The blue tint needs an exact, case-sensitive match on "current"; every other status,
            // null included, gets grey.
            if (item.live_upcoming_status == "current") {
                bStart.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_color))
            } else {
                bStart.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_text_color))
            }
            // Every "null" substring is stripped from the link and a null link becomes empty, so
            // the row can read just "Venue: ".
            tvVenue.text = formattedValue("Venue:", item.zoom_link?.replace("null", "") ?: "")
            tvSpeakerName.text = formattedValue("Speaker Name:", item.speaker_name)
            tvDesignation.text = formattedValue("Designation:", item.speaker_designation)

            // The click listener is only attached on tab 0. Other tabs clear it here.
            if (selectedTab == 0) {
                bStart.setOnClickListener {
                    // The position is read when the click happens, not at bind time.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) listener.onClick(current)
                }
            } else {
                bStart.setOnClickListener(null)
            }
            // This runs after setOnClickListener, which makes the view clickable, so the
            // isClickable value set here is the one that holds. Here "current" is matched ignoring
            // case.
            if (item.live_upcoming_status.isNullOrEmpty()) {
                bStart.visibility = View.GONE
            } else {
                if (item.live_upcoming_status.equals("current", true)) {
                    bStart.visibility = View.VISIBLE
                    bStart.isClickable = true
                } else {
                    bStart.visibility = View.VISIBLE
                    bStart.isClickable = false
                }
            }
        }

    }

    /**
     * Rows that are already bound keep their old title and listener until they are bound again.
     */
    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    interface AdapterClickListener {
        fun onClick(position: Int)
    }

    /**
     * For example, tab 0 with status "current" gives "Join Now". Tab 1 with attended 1 gives
     * "Attended", and any other attended value gives "Absent".
     */
    private fun getButtonTitle(model: LearningSession): CharSequence {

        return if (selectedTab == 0) {
            if (model.live_upcoming_status == "current") "Join Now" else "Upcoming"
        } else {
            if (model.attended == 1) "Attended" else "Absent"
        }

    }

    private fun formattedValue(title: String, value: String?): SpannableString {
        val foregroundTitle = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlack))
        val foregroundData = ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_text_color))
        val bss = StyleSpan(Typeface.BOLD)
        val txt = "$title ${value}"
        return SpannableString(txt).apply {
            // Span ends are exclusive. With "Venue:" and "Hall", txt is "Venue: Hall" (11 chars).
            // The title colour covers 0 until 6 and the data colour covers 6 until 11.
            setSpan(foregroundTitle, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Bold covers the whole text, both the title and the value.
            setSpan(bss, 0, txt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(foregroundData, title.length, txt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
