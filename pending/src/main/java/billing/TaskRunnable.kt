/*
 * One Runnable that dispatches on mode to four unrelated jobs, casting payload and target to what
 * that mode expects. Mode 0 logs f_2.l through a billing client's logger and hands it to an
 * AcknowledgeResultListener. Mode 1 calls ut0.t with an mv0. Mode 2 applies a continuation to a
 * j_2 task and settles continuation.u with the outcome. Any other mode runs a Runnable while
 * holding a thread slot in n_2. The two-argument constructor fixes mode 2, and the three-argument
 * one takes mode from the caller.
 */
package billing

import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.f_2
import ea.h_2
import ea.j_2
import ea.t
import app.async.mv0
import app.async.ut0
import purchase.AcknowledgeResultListener
import zc.n_2

class TaskRunnable : Runnable {
    val mode: Int
    val target: Any?
    val payload: Any?

    constructor(continuation: t, task: j_2) {
        this.mode = 2
        this.target = continuation
        this.payload = task
    }

    constructor(payload: Any?, target: Any?, mode: Int) {
        this.mode = mode
        this.payload = payload
        this.target = target
    }

    // Each mode belongs to a different caller; payload and target are cast accordingly.
    override fun run() {
        when (mode) {
            0 -> {
                val client = payload as BillingClientImpl
                val listener = target as AcknowledgeResultListener
                val logger = client.f
                val result = f_2.l
                logger.a(aa.a0_2.k(24, 3, result))
                listener.onAcknowledgePurchaseResponse(result)
            }
            1 -> {
                val handler = payload as ut0
                val prog = target as mv0
                handler.t(prog)
            }
            2 -> {
                val task = payload as j_2
                val continuation = target as t

                // When task.n() is true, continuation.u is settled through u() and the
                // continuation function is never called.
                if (task.n()) {
                    continuation.u.u()
                } else {
                    val result: Any?
                    try {
                        result = continuation.t.b(task)
                    } catch (e: h_2) {
                        // An h_2 that wraps an Exception is unwrapped so continuation.u receives
                        // the cause. An h_2 with any other cause, or none, is passed as it is.
                        if (e.cause is Exception) {
                            continuation.u.s(e.cause as Exception)
                        } else {
                            continuation.u.s(e)
                        }
                        return
                    } catch (e: Exception) {
                        continuation.u.s(e)
                        return
                    }
                    // Reached only if continuation.t.b returned normally, so continuation.u is
                    // settled exactly once per run.
                    continuation.u.t(result)
                }
            }
            else -> {
                val c = payload as n_2
                val task = target as Runnable

                // getAndSet stores the current thread, and a9.p_2.j is given whether the slot was
                // empty beforehand.
                a9.p_2.j(c.d.getAndSet(Thread.currentThread()) == null)
                try {
                    task.run()
                } catch (e: Throwable) {
                    // On failure the slot is cleared and c.b() runs before rethrowing. A throwable
                    // from that cleanup is attached to the original as suppressed, so the original
                    // is not lost.
                    try {
                        c.d.set(null)
                        c.b()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                // The success path does the same cleanup in the same order: clear the slot, then
                // call c.b().
                c.d.set(null)
                c.b()
            }
        }
    }
}
