// Stand-in for Razorpay checkout's com.razorpay.PaymentResultWithDataListener (billing SDK not
// served here): the activity that opens checkout hears the outcome through it.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
