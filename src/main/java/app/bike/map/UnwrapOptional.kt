/*
 * Returns the Optional's contained value through getOrThrow; empty input gets no handling here.
 */
package app.bike.map

import kr.mellevo.optional.Optional

internal object UnwrapOptional : (Optional<*>) -> Any? {
    override operator fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }

}
