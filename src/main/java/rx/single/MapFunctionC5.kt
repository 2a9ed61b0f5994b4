/*
 * Exposes a Kotlin function through RxJava's Function, delegating apply unchanged.
 */
package rx.single

import io.reactivex.functions.Function

class MapFunctionC5(val function: (Any?) -> Any?) : Function<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        return function.invoke(o)
    }

}
