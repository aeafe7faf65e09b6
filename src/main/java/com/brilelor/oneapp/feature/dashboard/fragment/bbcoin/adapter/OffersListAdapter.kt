/*
 * Lists offers, showing each one's icon, title and coin cost. isCurrentOffer is fixed for the
 * whole adapter. It picks the row layout and decides whether the redeem button is set up at all.
 * For current offers, showRedeem sets the button's enabled state and colour, and a tap goes from
 * the BBCoin home destination to offer details with the offer id.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.numberWithCommas
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.feature.dashboard.fragment.bbcoin.model.OffersResponse
import com.bumptech.glide.Glide

class OffersListAdapter(
    var mList: List<OffersResponse>,
    var context: Context,
    private val isCurrentOffer: Boolean,
) : RecyclerView.Adapter<OffersListAdapter.OBBankListViewHolder>() {

    inner class OBBankListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTittle: TextView = itemView.findViewById(R.id.tvTittle)
        val tvCoin: TextView = itemView.findViewById(R.id.tvCoin)
        val buttonRedeem: TextView = itemView.findViewById(R.id.buttonRedeem)
        /**
         * Both row layouts must define all five ids. A missing view returns null from
         * findViewById, and storing that in these non-null properties throws.
         */
        val parentView: RelativeLayout = itemView.findViewById(R.id.parentView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBBankListViewHolder {
        return if (isCurrentOffer) {
            OBBankListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.offers_list, parent, false)
            )
        } else {
            OBBankListViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.upcoming_offers_list, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: OBBankListViewHolder, position: Int) {
        val item: OffersResponse = mList[position]
        Glide.with(context).load(item.offerIcon).into(holder.ivIcon)
        holder.tvTittle.text = item.title
        // The converted count and the word Coins go on separate lines because of the embedded
        // newline.
        holder.tvCoin.text = "${item.redeemCoins.toInt().numberWithCommas()}\nCoins"

        if (isCurrentOffer) {
            // Both branches set the enabled state and the background, because rows are recycled. A
            // holder last bound to a disabled offer would otherwise stay gray for an offer that
            // can be redeemed.
            if (item.showRedeem) {
                holder.buttonRedeem.isEnabled = true
                holder.buttonRedeem.setBackgroundResource(R.drawable.custom_orange_button)
            } else {
                holder.buttonRedeem.isEnabled = false
                holder.buttonRedeem.setBackgroundResource(R.drawable.custom_gray_button)
            }

            // The listener is attached whatever showRedeem is, but a disabled button does not
            // respond to taps. The navigation uses the NavController found from the tapped view.
            holder.buttonRedeem.setOnClickListener {
                it.findNavController().safeNavigate(
                    R.id.BBCoinHomeFragment,
                    R.id.offerDetailsFragment,
                    bundleOf("offerID" to item.offerId)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
