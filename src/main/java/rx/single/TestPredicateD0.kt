/*
 * RxJava Predicate whose test returns the function's result cast to Boolean.
 */
package rx.single

import io.reactivex.functions.Predicate

class TestPredicateD0(val function: (Any?) -> Any?) : Predicate<Any?> {

    override fun test(p0: Any?): Boolean {
        return function.invoke(p0) as Boolean
    }

}
