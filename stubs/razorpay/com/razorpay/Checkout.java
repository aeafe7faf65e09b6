// Stand-in for Razorpay checkout's com.razorpay.Checkout (a billing service, SDK not served here).
// No payment can be made: open() always answers, on the main thread, that the payment was
// cancelled (PAYMENT_CANCELED). Only a test may arrange one successful payment with
// setNextPaymentIdForTest before the checkout opens.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    private static String nextPaymentId;

    private String keyId;

    /** For tests only: the next open() reports a successful payment with this id, once. */
    public static synchronized void setNextPaymentIdForTest(String paymentId) {
        nextPaymentId = paymentId;
    }

    public static void sdkCheckIntegration(Activity activity) {
    }

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        String paymentId;
        synchronized (Checkout.class) {
            paymentId = nextPaymentId;
            nextPaymentId = null;
        }
        if (!(activity instanceof PaymentResultWithDataListener)) return;
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null && keyId != null) {
                listener.onPaymentSuccess(paymentId, new PaymentData(paymentId));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED,
                        "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment cancelled by user\"}}",
                        new PaymentData(null));
            }
        });
    }
}
