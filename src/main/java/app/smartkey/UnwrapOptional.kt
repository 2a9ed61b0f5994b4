/*
 * Unwraps the Long held in an Optional by calling getOrThrow.
 */
package app.smartkey

import kr.mellevo.optional.Optional

object UnwrapOptional : Function1<Optional<Long>, Long> {

    override operator fun invoke(it: Optional<Long>): Long {
        return it.getOrThrow()
    }
}
