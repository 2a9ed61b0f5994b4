/*
 * Returns isDefined; getOrThrow is called only when that is true, and its result is discarded.
 */
package app.smartkey

import kr.mellevo.optional.Optional

class HasOptionalValue : Function1<Optional<Long>, Boolean> {

    override operator fun invoke(it: Optional<Long>): Boolean {
        return it.isDefined.also { defined -> if (defined) it.getOrThrow() }
    }
}
