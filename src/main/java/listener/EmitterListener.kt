package listener

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException
import rx.single.onErrorSafe

/**
 * The shrinker's merged task listener: ends a Single's emitter with an error when the task is
 * cancelled or fails ([kind] 4 is the cancel listener, 5 the failure listener).
 */
class EmitterListener(private val emitter: SingleEmitter<*>, private val kind: Int) : OnCanceledListener, OnFailureListener {

    override fun onCanceled() = emitter.onErrorSafe(CancellationException("The location task was cancelled."))

    override fun onFailure(e: Exception) = emitter.onErrorSafe(e)
}
