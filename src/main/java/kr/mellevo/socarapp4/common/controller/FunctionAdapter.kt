/*
 * Wraps a Kotlin function of nullable values so it can be passed wherever RxJava expects a
 * Function.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

class FunctionAdapter(
    private val function: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        return function(o)
    }
}
