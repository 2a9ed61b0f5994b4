/*
 * A Kotlin function object that returns true for every input.
 */
package rx.single

import kotlin.Function1

object AlwaysTrueMapper : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean  {
        return true
    }
}
