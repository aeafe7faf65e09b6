// Stand-in for Razorpay checkout's com.razorpay.PaymentData (billing SDK not served here).
package com.razorpay;

public class PaymentData {

    private final String paymentId;

    PaymentData(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
