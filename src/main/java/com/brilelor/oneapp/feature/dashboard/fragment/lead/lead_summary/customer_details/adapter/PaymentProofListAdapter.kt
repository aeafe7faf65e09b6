/*
 * Shows a list of strings in a RecyclerView, one TextView row per entry. Tapping a row opens a
 * full-screen dialog that loads that same string as an image URL with Glide and closes through its
 * close icon or the back key. The list and context are public vars held by the adapter, and
 * getItemCount follows mList's current size.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.customer_details.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilelor.oneapp.R
import com.bumptech.glide.Glide

class PaymentProofListAdapter(
    var mList: List<String>,
    var context: Context
) : RecyclerView.Adapter<PaymentProofListAdapter.OBBankListViewHolder>() {

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPaymentProof: TextView = itemView.findViewById(R.id.tvPaymentProof)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_proof_list_item, parent, false)
        return OBBankListViewHolder(view)
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        holder.tvPaymentProof.text = mList[position]
        // The listener captures the position passed at bind time, so the dialog opens the entry
        // that was shown when the row was bound.
        holder.tvPaymentProof.setOnClickListener {
            showDialog(mList[position])
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    private fun showDialog(url: String) {
        // Theme_Light with FEATURE_NO_TITLE makes the dialog fill the screen without a title bar;
        // requestWindowFeature has to come before setContentView.
        val dialog = Dialog(context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.payment_proof_dialog)
        var ivImage = dialog.findViewById<View>(R.id.ivImage) as ImageView
        var closeDialog = dialog.findViewById<View>(R.id.closeDialog) as ImageView
        // Glide loads asynchronously, so the dialog can show before the image arrives, and the
        // image appears once loading finishes.
        Glide.with(context).load(url).into(ivImage)
        closeDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
