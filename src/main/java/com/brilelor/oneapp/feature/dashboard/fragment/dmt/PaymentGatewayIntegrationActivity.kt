/*
 * Runs one Razorpay Checkout payment for a DMT transaction and then shows a full-screen result
 * dialog. onCreate reads the amount and order id from the launching intent's extras, checks the
 * SDK integration, preloads checkout resources and opens the checkout form with the user's details
 * prefilled. Razorpay then calls back onPaymentSuccess or onPaymentError, and each inflates its
 * own layout and passes it to showDialog. Dismissing the success dialog opens DashboardActivity
 * and finishes this activity, while dismissing the failure dialog only finishes it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.dmt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentPaymentFailureBinding
import com.brilelor.oneapp.databinding.FragmentPaymentSuccessBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class PaymentGatewayIntegrationActivity : AppCompatActivity(), PaymentResultWithDataListener {

    /**
     * This field is set in onCreate and read again in onPaymentSuccess, after the checkout round
     * trip, to show the paid amount after "Rs.".
     */
    var amount: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // A missing extras bundle or key yields null here rather than throwing, and the null is
        // passed on into the checkout options.
        amount = extras?.getString("generatedAmount")
        val extras_2 = intent.extras
        val orderId: String? = extras_2?.getString("generatedOrderId")

        Checkout.sdkCheckIntegration(this)
        Checkout.preload(applicationContext)

        createRequestForPayment(amount, orderId)
    }


    private fun createRequestForPayment(amount: String?, orderId: String?) {
        val activity: Activity = this
        try {
            val checkout = Checkout()
            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")

            val options = JSONObject()
            options.put("name", "Example Merchant")
            options.put("description", "Trans DMT")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("image", "https://static.example/images/merchant_logo.jpg")
            options.put("currency", "INR")
            options.put("amount", amount)
            options.put("order_id", orderId)
            options.put("theme.color", "#F37254")

            val prefill = JSONObject()
            prefill.put("email", Utils.userEmail)
            prefill.put("contact", Utils.userMobileNumber)
            prefill.put("name", Utils.userName)
            options.put("prefill", prefill)
            // Opening checkout hands control to the Razorpay UI. The outcome returns through the
            // PaymentResultWithDataListener methods this activity implements.
            checkout.open(activity, options)
        } catch (e: JSONException) {
            println(e.message)
        }
    }


    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        Log.d("payment", "Success data "+ razorpayPaymentId + " "+data!!.paymentId)

        val binding = FragmentPaymentSuccessBinding.inflate(LayoutInflater.from(this))
        binding.actionBar.headerTxt.text = getString(R.string.DMT)
        binding.tvAmountPaid.text = "Rs."+amount
        binding.tvTransactionNumber.text = getString(R.string.transaction_number_, data.paymentId)

        // The date shown is the device's local time at the moment the callback runs. It is
        // formatted as day, short month name, year and 12-hour time with an AM/PM marker.
        val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm a")
        val transactionDate: String = sdf.format(Calendar.getInstance().time)
        binding.tvTransactionDate.text = getString(R.string.transaction_date_, transactionDate)

        // The failure binding is passed as null because the true flag makes showDialog use only
        // the success binding.
        showDialog(binding, null, true)
    }

    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        Log.d("payment", "Success data "+code + " "+response)

        val binding = FragmentPaymentFailureBinding.inflate(LayoutInflater.from(this))
        binding.actionBar.headerTxt.text = getString(R.string.DMT)

        // Here the success binding is null, and the false flag selects the failure branch.
        showDialog(null, binding, false)
    }

    /**
     * The flag decides the branch, and only the binding for that branch is used. The dialog uses a
     * full-screen theme with no title bar.
     */
    private fun showDialog(bindingSuccess: FragmentPaymentSuccessBinding?, bindingFailure: FragmentPaymentFailureBinding?, paymentSucess: Boolean) {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        if(paymentSucess) {
            bindingSuccess?.let {
                dialog.setContentView(bindingSuccess.root)
            }
            bindingSuccess?.actionBar?.ibBack?.setOnClickListener {
                dialog.dismiss()
            }
            // This listener runs however the dialog closes, including the header back button and
            // system back. Closing it always opens the dashboard and finishes this activity.
            dialog.setOnDismissListener {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
        } else {
            bindingFailure?.let {
                dialog.setContentView(bindingFailure.root)
            }
            bindingFailure?.actionBar?.ibBack?.setOnClickListener {
                dialog.dismiss()
            }
            // Try again only dismisses the dialog, and the dismiss listener then finishes the
            // activity. No new checkout is opened from here.
            bindingFailure?.btnTryAgain?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                finish()
            }
        }
        dialog.show()
    }
}
