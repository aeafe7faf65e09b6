/*
 * Shows lead summary cards from a list handed to a ListAdapter. Its background differ treats two
 * leads as the same row when their ids match, and rebinds a row when the leads are no longer
 * equal. Each bind fills the text fields and colors the card border and score badge from hex
 * strings. It also wires the buttons: WhatsApp and call open outside apps, while remark and client
 * interest open the remark screen with the lead's details in a bundle. Tapping the card opens
 * customer details. The WhatsApp, call and remark taps also log an analytics event with the lead's
 * name, number, email, status and product.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.LeadSummaryListBinding
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model.LeadSummaryResponse
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.net.URLEncoder

class LeadSummaryListAdapter(var context: Context) :
    ListAdapter<LeadSummaryResponse, LeadSummaryListAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(LeadsDiffCallBack()).build()
    ) {

    class ViewHolder(val binding: LeadSummaryListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The id decides whether an old and a new item are the same row, so a moved lead is animated
     * rather than recreated. A content mismatch rebinds that row in place.
     */
    class LeadsDiffCallBack : DiffUtil.ItemCallback<LeadSummaryResponse>() {
        override fun areItemsTheSame(
            oldItem: LeadSummaryResponse,
            newItem: LeadSummaryResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LeadSummaryResponse,
            newItem: LeadSummaryResponse
        ): Boolean {
            // Uses the type's own equals. Any field it compares that differs causes a rebind.
            return oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LeadSummaryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the last list handed to submitList, after the differ has applied it.
        val leadsData = currentList[position]

        holder.binding.apply {

            // Every value gets a ": " prefix. Any field that is null is written out as the text
            // "null" by the string template.
            customerName.text = ": ${leadsData.customer_name}"
            productName.text = ": ${leadsData.product_name}"
            // Joins the dialing code and the number with a space. For example, "+91" and
            // "9876543210" become ": +91 9876543210".
            customerPhone.text = ": ${leadsData.std_code} ${leadsData.mobile}"
            customerEmail.text = ": ${leadsData.email}"
            leadStatus.text = ": ${leadsData.status_name}"
            leadSource.text = ": ${leadsData.source_name}"
            source.text = ": ${leadsData.source}"
            reviewCount.text = "(${leadsData.reviewCount})"
            pyDate.text = "${Utils.handleDateTime(leadsData.py_date)}"


            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
            // nothing catches it here. A null color falls back to white.
            summaryCardView.strokeColor =
                Color.parseColor(leadsData.background_color ?: "#ffffff")

            //set score layout
            if (!leadsData.lead_score.isNullOrEmpty()) {
                // The score badge shows only for a non-empty lead_score, and its tint falls back
                // to black when no score color is given.
                leadScoreLayout.visibility = View.VISIBLE
                leadScoreText.text = " ${leadsData.lead_score}"
                leadScoreText.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(leadsData.lead_score_color ?: "#000000")
                )
            } else {
                leadScoreLayout.visibility = View.GONE
            }

            whatsappButton.setOnClickListener {
                try {
                    val sendIntent = Intent("android.intent.action.VIEW")
                    val url =
                        "whatsapp://send?phone=${leadsData.mobile}&text=" + URLEncoder.encode("", "UTF-8")
                    sendIntent.data = Uri.parse(url)
                    context.startActivity(sendIntent)
                } catch (e: java.lang.Exception) {
                    Toast.makeText(context, "Whatsapp not installed!", Toast.LENGTH_LONG).show()
                }

                // The event is logged after the launch attempt, whether or not the app opened.
                // Amount is always sent empty.
                val properties = Properties()
                properties.addAttribute("Lead Name", leadsData.customer_name)
                properties.addAttribute("Lead Number", leadsData.mobile)
                properties.addAttribute("Lead Email", leadsData.email)
                properties.addAttribute("Amount", "")
                properties.addAttribute("lead Status", leadsData.status_name)
                properties.addAttribute("Product", leadsData.product_name)
                MoEAnalyticsHelper.trackEvent(context, "OA-Lead Summary-11", properties)
            }

            callButton.setOnClickListener {
                // The dialer opens only when a number exists, but the event below is logged either
                // way.
                if (leadsData.mobile.isNotEmpty()) {
                    showDialler("tel:${leadsData.mobile}")
                }
                val properties = Properties()
                properties.addAttribute("Lead Name", leadsData.customer_name)
                properties.addAttribute("Lead Number", leadsData.mobile)
                properties.addAttribute("Lead Email", leadsData.email)
                properties.addAttribute("Amount", "")
                properties.addAttribute("lead Status", leadsData.status_name)
                properties.addAttribute("Product", leadsData.product_name)
                MoEAnalyticsHelper.trackEvent(context, "OA-Lead Summary-10", properties)
            }

            // Opens customer details and passes the lead id, product type and customer id as
            // arguments.
            parentView.setOnClickListener {
                it.findNavController().safeNavigate(
                    R.id.navLeadSummaryFragment,
                    R.id.customerDetailFragment,
                    bundleOf("leadId" to leadsData.id,
                        "leadType" to leadsData.product_type,
                        "customerId" to leadsData.customer_id)
                )
            }

            // The remark screen gets the same phone text as the card shows. isAddRemark set to
            // true marks this path apart from the client-interest button below.
            remarkButton.setOnClickListener {
                it.findNavController().safeNavigate(
                    R.id.navLeadSummaryFragment,
                    R.id.leadSummaryRemarkFragment,
                    bundleOf(
                        "customerName" to leadsData.customer_name,
                        "productName" to leadsData.product_name,
                        "customerPhone" to "${leadsData.std_code} ${leadsData.mobile}",
                        "customerEmail" to leadsData.email,
                        "leadStatus" to leadsData.status_name,
                        "leadSource" to leadsData.source_name,
                        "leadId" to leadsData.id,
                        "leadType" to leadsData.product_type,
                        "customerId" to leadsData.customer_id,
                        "isAddRemark" to true
                    )
                )
                val properties = Properties()
                properties.addAttribute("Lead Name", leadsData.customer_name)
                properties.addAttribute("Lead Number", leadsData.mobile)
                properties.addAttribute("Lead Email", leadsData.email)
                properties.addAttribute("Amount", "")
                properties.addAttribute("lead Status", leadsData.status_name)
                properties.addAttribute("Product", leadsData.product_name)
                MoEAnalyticsHelper.trackEvent(context, "OA-Lead Summary-12", properties)
            }

            // Goes to the same destination as the remark button, but adds productTypeId, sets
            // isAddRemark to false and logs no analytics event.
            uploadClientInterest.setOnClickListener {
                it.findNavController().safeNavigate(
                    R.id.navLeadSummaryFragment,
                    R.id.leadSummaryRemarkFragment,
                    bundleOf(
                        "customerName" to leadsData.customer_name,
                        "productName" to leadsData.product_name,
                        "customerPhone" to "${leadsData.std_code} ${leadsData.mobile}",
                        "customerEmail" to leadsData.email,
                        "leadStatus" to leadsData.status_name,
                        "leadSource" to leadsData.source_name,
                        "leadId" to leadsData.id,
                        "leadType" to leadsData.product_type,
                        "customerId" to leadsData.customer_id,
                        "productTypeId" to leadsData.product_type_id,
                        "isAddRemark" to false
                    )
                )
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * With no SIM support, the user gets a toast instead. A failure to start the activity is
     * caught and printed, so the tap does nothing visible.
     */
    private fun showDialler(number: String) {
        try {
            if (Utils.isSimSupport(context)) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse(number)
                context.startActivity(callIntent)
            } else {
                context.toast(context.getString(R.string.sim_not_available))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
