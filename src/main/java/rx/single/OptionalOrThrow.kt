package rx.single

import kr.mellevo.optional.Optional
import kotlin.Function1

/**
 * Unwraps an Optional by returning the result of its getOrThrow call.
 */
object OptionalOrThrow : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
