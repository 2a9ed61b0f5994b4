package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/**
 * Acquires the semaphore, executes the smart key command and releases
 * the semaphore once the command finishes.
 */
class CommandWithSemaphoreFunction(
    private val lock: Any,
    private val acquired: Ref.BooleanRef,
    private val semaphore: Semaphore,
    private val model: SmartKeyViewModel
) : Function1<Any?, SingleSource<out Any?>> {
    /**
     * doFinally runs on success, error or disposal, so the permit is released even when the
     * command fails or is cancelled.
     */
    override fun invoke(item: Any?): SingleSource<out Any?> = Single.fromCallable(
        SmartKeyCommandCallable(lock, acquired, semaphore, item)
    ).flatMap(
        SmartKeyTaskCommandFunction(model)
    ).doFinally(
        ReleaseSemaphoreAction(lock, acquired, semaphore)
    )
}
