/*
 * Bridges a Play services Task into an RxJava Single. A success emits the result wrapped in
 * Optional. A cancellation becomes a CancellationException error, and a failure forwards the
 * task's own exception.
 */
package tasks

import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.CancellationException
import kr.mellevo.optional.Optional

class TaskToSingleAdapter<T>(
    private val task: Task<T>
) : SingleOnSubscribe<Optional<T>> {

    override fun subscribe(emitter: SingleEmitter<Optional<T>>) {
        task.addOnSuccessListener { emitter.onSuccess(Optional(it)) }
            .addOnCanceledListener { emitter.tryOnError(CancellationException()) }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
