/*
 * Turns a Play services Task failure or cancellation into an outcome on a Single emitter. The
 * errorKind given at construction selects that outcome. Both callbacks deliver through the safe
 * emitter helpers.
 */
package app.firebase

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter
import kr.mellevo.optional.Optional
import rx.single.onErrorSafe
import rx.single.onSuccessSafe

class TaskErrorListener(
    private val emitter: SingleEmitter<*>,
    private val errorKind: Int
) : OnFailureListener, OnCanceledListener {
    /**
     * Kind 2 completes with an empty Optional instead of failing, and kind 4 fails with
     * IllegalStateException. Any other kind, including 1, fails with InterruptedException.
     */
    override fun onCanceled() {
        when (errorKind) {
            1 -> (emitter as SingleEmitter<Any?>).onErrorSafe(InterruptedException())
            2 -> (emitter as SingleEmitter<Optional<Any>>).onSuccessSafe(Optional.none<Any>())
            4 -> (emitter as SingleEmitter<Any?>).onErrorSafe(IllegalStateException())
            else -> (emitter as SingleEmitter<Any?>).onErrorSafe(InterruptedException())
        }
    }

    /**
     * Every kind passes the task's own exception on unchanged.
     */
    override fun onFailure(e: Exception) {
        when (errorKind) {
            0 -> (emitter as SingleEmitter<Any?>).onErrorSafe(e)
            3 -> (emitter as SingleEmitter<Any?>).onErrorSafe(e)
            5 -> (emitter as SingleEmitter<Any?>).onErrorSafe(e)
            else -> (emitter as SingleEmitter<Any?>).onErrorSafe(e)
        }
    }
}
