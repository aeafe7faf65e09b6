/*
 * Binds a list of Invoice rows into RecyclerView items and sends row taps to an
 * AdapterClickListener as adapter positions. ListAdapter diffs each submitted list on a background
 * thread through InvoiceDiffCallBack. onBindViewHolder reads the invoice from currentList and
 * fills the text views. It then sets the Modify and Cancel buttons from invoiceModify and status,
 * and status 1 or 2 turns Modify into a "view" button. Each click handler reads the holder's
 * position when tapped and picks the callback from the status of the invoice bound last.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.databinding.InvoiceHistoryItemBinding
import com.brilelor.oneapp.feature.dashboard.fragment.invoiceHistory.model.Invoice
import com.bumptech.glide.Glide

/**
 * context is used only to resolve string resources; the listener receives an index into
 * currentList, not the Invoice itself.
 */
class InvoiceAdapter (private val context: Context, private val listener: AdapterClickListener) :
    ListAdapter<Invoice, InvoiceAdapter.ViewHolder>(AsyncDifferConfig.Builder(InvoiceDiffCallBack()).build()) {

    interface AdapterClickListener {
        fun onModifyClick(position: Int)
        fun onSendClick(position: Int)
        fun onCancelClick(position: Int)
        fun onViewClick(position: Int)
    }

    class ViewHolder(val binding: InvoiceHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InvoiceHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice = currentList[position]
        with(holder) {
            with(invoice) {
                binding.apply {
                    tvCustomerName.text = customerName
                    tvCustomerEmail.text = email
                    tvCustomerNumber.text = mobile
                    tvCity.text = city
                    tvDate.text = invoiceDate
                    tvStatus.text = invoiceStatus
                    // Kotlin string concatenation turns a null amount into the text "null".
                    tvTransaction.text = context.getString(R.string.transaction_value) +": "+amount

                    // For example, invoiceModify false with status 1 hides Modify and shows Cancel
                    // here, then the when below shows Modify again as "view", so both buttons end
                    // up visible.
                    if (invoiceModify) {
                        bModify.visibility = View.VISIBLE
                        bModify.text = context.getString(R.string.modify)
                        // As the layout has it, so a recycled row doesn't keep another row's Cancel.
                        bCancel.visibility = View.GONE
                    }
                    else {
                        bModify.visibility = View.GONE
                        // status is Int?, so a null status is not equal to 2 and Cancel is shown.
                        if(status != 2)
                            bCancel.visibility = View.VISIBLE
                        else
                            bCancel.visibility = View.GONE
                    }
                    // Status 1 and 2 switch the button to "view" with the send icon; status 10 only shows the time icon
                    when(status){
                        2, 1 ->{
                            bModify.visibility = View.VISIBLE
                            bModify.text = context.getString(R.string.view)
                            Glide.with(bModify).load(R.drawable.ic_send).into(ivStatus)
                        }
                        10 ->{
                            Glide.with(bModify).load(R.drawable.ic_time_management).into(ivStatus)
                        }
                        else -> Glide.with(bModify).clear(ivStatus)
                    }

                    // Each listener reports the holder's current adapter position.
                    bCancel.setOnClickListener {
                        val pos = holder.adapterPosition
                        // NO_POSITION means the holder is being removed or a layout is pending, so
                        // the tap is dropped.
                        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                        listener.onCancelClick(pos)
                    }
                    bModify.setOnClickListener {
                        val pos = holder.adapterPosition
                        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                        // status is captured when the row is bound; 1 or 2 calls onViewClick, and
                        // any other value, null included, calls onModifyClick.
                        when(status){
                            2, 1 ->{
                                listener.onViewClick(pos)
                            }
                            else -> {
                                listener.onModifyClick(pos)
                            }
                        }
                    }
                    ivStatus.setOnClickListener {
                        val pos = holder.adapterPosition
                        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                        // Status 10 with its time icon, and statuses whose icon was cleared, both
                        // go to onModifyClick.
                        when(status){
                            2, 1 ->{
                                listener.onSendClick(pos)
                            }
                            else -> {
                                listener.onModifyClick(pos)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Two invoices whose invoiceId is null count as the same item; content uses data-class
     * equality, so any changed field rebinds the row.
     */
    class InvoiceDiffCallBack : DiffUtil.ItemCallback<Invoice>() {

        override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
            return oldItem.invoiceId == newItem.invoiceId
        }

        override fun areContentsTheSame(
            oldItem: Invoice,
            newItem: Invoice
        ): Boolean {
            return oldItem == newItem
        }

    }
}
