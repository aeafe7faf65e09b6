package com.brilelor.oneapp.feature.dashboard.fragment.commission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.databinding.CommissionInvoiceListBinding
import com.brilelor.oneapp.feature.dashboard.fragment.commission.model.InvoiceResponse

/**
 * Shows invoices from the submitted list and reports Approve, Decline and View taps as a type
 * string.
 */
class InvoiceAdapter(private var invoiceBtnClickListener: OnInvoiceBtnClickListener) :
    ListAdapter<InvoiceResponse, InvoiceAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(InvoiceAdapter.SessionDiffCallBack()).build()
    ) {

    class ViewHolder(val binding: CommissionInvoiceListBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnInvoiceBtnClickListener {
        fun onButtonClick(invoiceId: String?, type: String, pdf_url: String?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommissionInvoiceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response: InvoiceResponse? = currentList.get(position)

        holder.binding.apply {
            // A null response or field shows the text "null", because toString on null returns
            // "null".
            txtInvoiceNo.text = response?.invoiceId.toString()
            txtDate.text = response?.date.toString()
            txtStatusType.text = response?.status.toString()

            //hiding buttons if status is approved
            if (response?.status == "Approve") {
                // Only "Approve" and "Pending" change visibility; any other status keeps whatever
                // the buttons already had.
                setButtonVisibility(View.GONE, holder)
            } else if (response?.status == "Pending") {
                setButtonVisibility(View.VISIBLE, holder)
            }

            btnApprove.setOnClickListener {
                // The position is captured at bind time, so it can be stale if the list changes
                // before a rebind.
                invoiceBtnClickListener.onButtonClick(
                    response?.invoiceId, "Approve", "", position
                )
            }

            btnDecline.setOnClickListener {
                invoiceBtnClickListener.onButtonClick(
                    response?.invoiceId, "Decline", "", position
                )
            }

            btnView.setOnClickListener {
                // Only View passes the PDF url; Approve and Decline send an empty string.
                invoiceBtnClickListener.onButtonClick(
                    response?.invoiceId, "View", response?.url, position
                )
            }
        }
    }

    private fun setButtonVisibility(visibility: Int, holder: ViewHolder) {
        holder.binding.apply {
            btnApprove.visibility = visibility
            btnDecline.visibility = visibility
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so holders are never reused across positions.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class SessionDiffCallBack : DiffUtil.ItemCallback<InvoiceResponse>() {
        override fun areItemsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse
        ): Boolean {
            // Status is part of identity, so a status change is treated as a remove plus insert
            // rather than a content change.
            return oldItem.invoiceId == newItem.invoiceId && oldItem.status == newItem.status
        }

        override fun areContentsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse
        ): Boolean {
            return oldItem == newItem
        }
    }
}
