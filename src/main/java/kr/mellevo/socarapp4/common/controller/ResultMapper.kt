package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

// [kind] selects the expected result type; every kind returns what [transform] gives.
class ResultMapper(
    val kind: Int,
    val transform: (Any?) -> Any?,
) : Function<Any?, Any?> {
    /**
     * Every kind maps the same way, so the value of kind never changes the output; transform
     * receives the result as is, null included.
     */
    override fun apply(result: Any?): Any? = transform(result)
}
