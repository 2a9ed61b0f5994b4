/*
 * Same getOrThrow unwrap as UnwrapOptional, under a separate name.
 */
package app.smartkey

import kr.mellevo.optional.Optional

object UnwrapOptionalItem : Function1<Optional<Long>, Long> {

    override operator fun invoke(it: Optional<Long>): Long {
        return it.getOrThrow()
    }
}
