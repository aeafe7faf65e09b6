package com.brilelor.oneapp.feature.dashboard.fragment.scoring.adapter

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
 * Invoice rows with Approve, Decline and View actions, each reported through the listener.
 */
class GetDayDetailsAdapter(private var invoiceBtnClickListener: OnInvoiceBtnClickListener) :
    ListAdapter<InvoiceResponse, GetDayDetailsAdapter.ViewHolder>(AsyncDifferConfig.Builder(
        SessionDiffCallBack())
        .build()) {

    class ViewHolder(val binding: CommissionInvoiceListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CommissionInvoiceListBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = getItem(position)
        // A null field shows as the text "null".
        holder.binding.txtInvoiceNo.text = transaction?.invoiceId.toString()
        holder.binding.txtDate.text = transaction?.date.toString()
        holder.binding.txtStatusType.text = transaction?.status.toString()

        if (transaction?.url.isNullOrEmpty())
            holder.binding.btnView.visibility = View.GONE
        else
            holder.binding.btnView.visibility = View.VISIBLE

        // For any other status, the buttons keep whatever visibility the recycled view already
        // had.
        if (transaction?.status == "Approve") {
            setButtonVisibility(View.GONE,holder)
        } else if (transaction?.status == "Pending") {
            setButtonVisibility(View.VISIBLE,holder)
        }

        holder.binding.btnApprove.setOnClickListener {
            // The position is captured at bind time. Approve and Decline pass an empty PDF URL;
            // only View forwards transaction.url.
            invoiceBtnClickListener.onButtonClick(transaction?.invoiceId,"Approve","", position)
        }
        holder.binding.btnDecline.setOnClickListener {
            invoiceBtnClickListener.onButtonClick(transaction?.invoiceId,"Decline","", position)
        }

        holder.binding.btnView.setOnClickListener {
            invoiceBtnClickListener.onButtonClick(transaction?.invoiceId,"View",transaction?.url,position)
        }
    }
    private fun setButtonVisibility(status: Int,holder: ViewHolder) {
        holder.binding.btnApprove.visibility = status
        holder.binding.btnDecline.visibility = status
    }

    interface OnInvoiceBtnClickListener {
        fun onButtonClick(invoiceId: String?, type: String, pdf_url: String?, position: Int)
    }


    /**
     * Status is part of identity, so a status change counts as a removed row plus an inserted one,
     * not an updated row.
     */
    class SessionDiffCallBack : DiffUtil.ItemCallback<InvoiceResponse>() {

        override fun areItemsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse,
        ): Boolean {
            return (oldItem.invoiceId == newItem.invoiceId) && (oldItem.status == newItem.status)
        }

        override fun areContentsTheSame(
            oldItem: InvoiceResponse,
            newItem: InvoiceResponse,
        ): Boolean {
            return oldItem == newItem
        }

    }

}
