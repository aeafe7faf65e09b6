/*
 * Supplies a Play services cancellation token that lets a task run to completion; registering a
 * listener returns a fresh token and keeps no reference to the listener.
 */
package com.brilelor.oneapp.feature.onboard.fragment.address

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

// Token that never reports a cancellation request.
class NonCancellingToken : CancellationToken() {
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }
}
