/*
 * Extracts each optional's value via getOrThrow and returns it as Any?.
 */
package app.bike.map

import kr.mellevo.optional.Optional

object OptionalValueExtractor : Function1<Optional<*>, Any?> by {
    it.getOrThrow()
}
