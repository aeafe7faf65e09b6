/*
 * Binds a nullable list of EMIResponse items into rows showing the instalment date, amount and
 * status. Each date is parsed with the shared parser and reformatted with requiredFormat. It is
 * then cut into year, month and day so it reads, for example, "5th Mar 2023". Like the summary
 * adapter, it gives each position its own view type and uses positions as item ids.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.common.Constants
import com.brilelor.oneapp.databinding.CommissionSummaryEmiItemLayoutBinding
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.EMIResponse

import java.text.SimpleDateFormat
import java.util.Locale

class SummaryEMIAdapter(
    var mList: List<EMIResponse>?
) : RecyclerView.Adapter<SummaryEMIAdapter.SummaryListViewHolder>() {

    private var _binding: CommissionSummaryEmiItemLayoutBinding? = null
    /**
     * Locale.ENGLISH keeps MMM as English month abbreviations such as "Mar", whatever the device
     * locale.
     */
    private val requiredFormat = SimpleDateFormat("yyyy-MMM-dd, HH:mm", Locale.ENGLISH)

    inner class SummaryListViewHolder(val binding: CommissionSummaryEmiItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryListViewHolder {
        _binding =
            CommissionSummaryEmiItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SummaryListViewHolder(_binding!!)
    }

    override fun onBindViewHolder(holder: SummaryListViewHolder, position: Int) {
        val emiDetails = mList?.get(position)

        // Handling date format and conversion
        val emiDate = emiDetails?.emi_date
        // A missing item or emi_date gives null here, and the non-null assertion two lines down
        // then throws. Every bound item therefore needs a date.
        val pcDateStr = if(emiDetails != null && emiDate != null) Constants.DATE_PARSER.parse(emiDate) else null
        val convertedPCDate = pcDateStr?.let { requiredFormat.format(it) }
        // This keeps the part before the comma, so "2023-Mar-05, 14:30" becomes "2023-Mar-05".
        // Splitting that on "-" gives [2023, Mar, 05].
        val spiltPCDate = convertedPCDate?.split(",")?.get(0)!!
        val splitPCArray = spiltPCDate.split("-")

        // The day "05" becomes 5 with suffix "th", so the row shows "5th Mar 2023".
        holder.binding.apply {
            //Setting Emi Date
            emiValue.text =  splitPCArray[2].toInt().let { it.toString() + ordinalSuffix(it) } + " " + splitPCArray[1]  + " " + splitPCArray[0]
            //Setting Emi amount
            amountValue.text =  emiDetails?.emi_amount.toString()
            //Setting Status
            statusValue.text =  emiDetails?.status
        }
    }

    override fun getItemCount(): Int {
        // A null list makes this throw, so the adapter needs a list before RecyclerView asks for
        // the count.
        return mList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 11 to 13 are checked first, so they get "th" instead of "st", "nd" or "rd". For example, 21
     * gives "st", 22 gives "nd" and 13 gives "th".
     */
    private fun ordinalSuffix(day: Int): String = when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }

}
