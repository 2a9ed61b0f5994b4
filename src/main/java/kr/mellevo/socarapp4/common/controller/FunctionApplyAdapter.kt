/*
 * Adapts a Kotlin function to RxJava's Function interface, with apply calling it directly.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

class FunctionApplyAdapter(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function(t)
    }
}
