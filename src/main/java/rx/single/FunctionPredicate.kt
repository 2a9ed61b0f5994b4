/*
 * Adapts a Boolean-returning Kotlin function into an RxJava Predicate; test returns its result
 * directly.
 */
package rx.single

import io.reactivex.functions.Predicate
import kotlin.Function1

class FunctionPredicate

constructor(private val function: Function1<Any?, Boolean>) : Predicate<Any?>

{
    override fun test(value: Any?): Boolean {
        return function.invoke(value)
    }
}
