/*
 * Adapts a Kotlin function to an RxJava Function by passing the input straight through and
 * returning the function's result.
 */
package app.injection.delivery

import io.reactivex.functions.Function

class ResultMapper(val selector: Int, val function: Function1<Any, Any>) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        // Every branch, including else, calls the same function with the same input, so the output
        // does not depend on the selector; for example, selector 3 and selector 40 return the same
        // value.
        return when (selector) {
            0 -> function(input)
            1 -> function(input)
            2 -> function(input)
            3 -> function(input)
            4 -> function(input)
            5 -> function(input)
            6 -> function(input)
            7 -> function(input)
            8 -> function(input)
            9 -> function(input)
            10 -> function(input)
            11 -> function(input)
            12 -> function(input)
            13 -> function(input)
            14 -> function(input)
            15 -> function(input)
            16 -> function(input)
            17 -> function(input)
            18 -> function(input)
            19 -> function(input)
            20 -> function(input)
            21 -> function(input)
            22 -> function(input)
            23 -> function(input)
            24 -> function(input)
            25 -> function(input)
            26 -> function(input)
            27 -> function(input)
            28 -> function(input)
            else -> function(input)
        }
    }
}
