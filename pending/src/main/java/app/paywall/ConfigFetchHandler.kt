/*
 * Supplies a success continuation that ignores the fetched response and returns an
 * already-completed Task with a null result, so any chained work continues at once; two separate
 * shared instances are exposed to Java callers through @JvmField.
 */
package app.paywall

import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigFetchHandler : SuccessContinuation<com.google.firebase.remoteconfig.internal.a_2.a_3, Void> {

    fun onConsumeResponse(billingResult: BillingResult, token: String) {
        val responseCode = billingResult.responseCode
    }

    override fun then(fetchResponse: com.google.firebase.remoteconfig.internal.a_2.a_3): Task<Void> {
        return Tasks.forResult(null)
    }

    companion object {
        @JvmField
        val INSTANCE = ConfigFetchHandler()

        @JvmField
        val INSTANCE1 = ConfigFetchHandler()
    }
}
