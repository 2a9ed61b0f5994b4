/*
 * Unwraps an optional integer and falls back to zero when it is empty.
 */
package app.injection.delivery

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object GetOrZeroMapper : Lambda<Int>(1), Function1<Optional<Int>, Int> {
    override fun invoke(it: Optional<Int>): Int = it.getOrZero()
}
