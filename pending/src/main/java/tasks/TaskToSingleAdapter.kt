package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import el.RxEmitter
import el.RxSingleOnSubscribe
import jr.EmitterListener
import kr.mellevo.socarapp4.common.controller.OptionalEmitConsumer

class TaskToSingleAdapter(
    private val task: Task<Any?>
) : Continuation<Any?, TaskResult>, RxSingleOnSubscribe {

    /**
     * Success, cancellation and failure each map to exactly one emitter signal.
     */
    override fun subscribe(emitter: RxEmitter) {
        val consumer = OptionalEmitConsumer(emitter)

        task.addOnSuccessListener(consumer::accept)
            .addOnCanceledListener(EmitterListener.cancellationException(emitter))
            .addOnFailureListener(EmitterListener.error(emitter))
    }

    // Reads the wrapped task's result, not the one passed in.
    override fun then(task: Task<Any?>): TaskResult = this.task.result as TaskResult
}
