/*
 * While holding lock, takes one semaphore permit, blocking until one is free, sets flag to record
 * it and returns value.
 */
package rx.single

import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref.BooleanRef

class SemaphoreAcquireCallable (
	val lock: Any,
	val flag: BooleanRef,
	val semaphore: Semaphore,
	val value: Any?
) : Callable<Any?> {
	override fun call(): Any? = synchronized(lock) {
		semaphore.acquire()
		flag.element = true
		value
	}
}
