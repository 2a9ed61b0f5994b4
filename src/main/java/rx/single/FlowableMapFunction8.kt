/*
 * RxJava Function whose apply hands its argument to the held Kotlin lambda.
 */
package rx.single

import io.reactivex.functions.Function

class FlowableMapFunction8<T : Any?, R : Any>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T): R {
        return function(t)
    }
}
