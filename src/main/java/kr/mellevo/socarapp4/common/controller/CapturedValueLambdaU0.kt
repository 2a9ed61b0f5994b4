/*
 * Ignores its argument and always returns the value given at construction.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class CapturedValueLambdaU0(val value: Any) : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any {
        return value
    }
}
