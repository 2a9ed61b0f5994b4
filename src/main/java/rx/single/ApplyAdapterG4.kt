/*
 * Lets RxJava operators call a Kotlin lambda, forwarding the argument and result unchanged, nulls
 * included.
 */
package rx.single

import io.reactivex.functions.Function

class ApplyAdapterG4(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(it: Any?) = function(it)
}
