/*
 * Binds a list of SummaryResponse records into commission summary rows. Each row fills its text
 * fields, colours the status and hides the commission invoice and EMI controls when their fields
 * are null. Each bind copies the constructor's listener into the companion field. The row buttons
 * report taps through that field with the item, its position and a type string naming the button.
 * Every position gets its own view type, and item ids are the positions.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.CommissionSummaryListItemBinding
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.SummaryResponse

class SummaryAdapter(
    var mList: List<SummaryResponse>,
    var context: Context,
    private var selectedItemClickListener: InvoiceDetailsAndEMIListener
) : RecyclerView.Adapter<SummaryAdapter.SummaryListViewHolder>() {


    /**
     * Holds the binding most recently inflated by onCreateViewHolder. Binding reads each holder's
     * own binding instead.
     */
    private var _binding: CommissionSummaryListItemBinding? = null

    companion object {
        /**
         * Because it sits in the companion, one value is shared by every SummaryAdapter. A row's
         * buttons only get handlers during binding, so this field is set before any of them can be
         * tapped.
         */
        var itemClickListener: InvoiceDetailsAndEMIListener? = null
    }

    interface InvoiceDetailsAndEMIListener {
        /**
         * type is "InvoiceDetails", "CommissionInvoiceDetails" or "EMIDetails", depending on which
         * row button was tapped.
         */
        fun selectedItemClickListener(summaryObj: SummaryResponse, position: Int, type: String)
    }

    inner class SummaryListViewHolder(val binding: CommissionSummaryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryListViewHolder {
        _binding =
            CommissionSummaryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryListViewHolder(_binding!!)
    }

    override fun onBindViewHolder(holder: SummaryListViewHolder, position: Int) {
        itemClickListener = selectedItemClickListener
        val summary = mList[position]

        holder.binding.apply {
            customerName.text = summary.customer_name
            invoiceDate.text = summary.invoice_date
            invoiceNo.text = summary.invoice_number
            // The invoice amount is shown as its plain string, while the three currency fields
            // below get a "₹" prefix.
            invoiceAmount.text = summary.invoice_amount.toString()
            paymentType.text = summary.payment_type
            commissionAbleSale.text = "₹" + summary.commissionable_sales_value
            commissionGenerated.text = "₹" + summary.commission_generated
            codeReversal.text = "₹" + summary.code_reversal_generated
            commissionStatus.text = summary.commission_status

            // Setting Commission Invoice Data
            if (summary.commissionable_invoice != null) {
                // The label, value and details button are shown or hidden together, based only on
                // whether commissionable_invoice is null. An empty string still shows them.
                commissionInvoiceTxt.visibility = View.VISIBLE
                commissionInvoice.visibility = View.VISIBLE
                commissionInvoiceDetails.visibility = View.VISIBLE
                commissionInvoice.text = summary.commissionable_invoice
            } else {
                commissionInvoiceTxt.visibility = View.GONE
                commissionInvoice.visibility = View.GONE
                commissionInvoiceDetails.visibility = View.GONE
            }

            // Setting commission Status
            if (!summary.commission_status.contains("Failed") and !summary.commission_status.contains("Cancel")) {
                // Any status containing "Failed" or "Cancel" (case-sensitive), such as "Payment
                // Failed", takes the cancel colour. Anything else, such as "Verified", takes the
                // verified colour.
                commissionStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.commission_summary_verified_color
                    )
                )
            } else {
                commissionStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.commission_summary_cancel_color
                    )
                )
            }

            // Setting on click's
            invoiceDetails.setOnClickListener {
                // The lambda captures this row's summary and position as they were at bind time.
                itemClickListener!!.selectedItemClickListener(summary, position, "InvoiceDetails")
            }
            commissionInvoiceDetails.setOnClickListener {
                itemClickListener!!.selectedItemClickListener(
                    summary,
                    position,
                    "CommissionInvoiceDetails"
                )
            }
            // The EMI button is shown and given a handler only when py_txnid is set. Otherwise it
            // is hidden.
            if (summary.py_txnid != null) {
                emiDetails.visibility = View.VISIBLE
                emiDetails.setOnClickListener {
                    itemClickListener!!.selectedItemClickListener(
                        summary,
                        position,
                        "EMIDetails"
                    )
                }
            } else emiDetails.visibility = View.GONE

        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder created for one position at a different position.
        return position
    }

    override fun getItemId(position: Int): Long {
        // RecyclerView uses these position-based ids only when stable ids are turned on.
        return position.toLong()
    }

}
