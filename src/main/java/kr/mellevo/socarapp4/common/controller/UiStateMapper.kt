package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function

// [kind] selects the expected result type; every kind returns what [transform] gives.
class UiStateMapper(
    val kind: Int,
    val transform: (Any?) -> Any?,
) : Function<Any?, Any?> {
    /**
     * Every kind maps the same way; the value of kind never changes the output.
     */
    override fun apply(result: Any?): Any? = transform(result)
}
