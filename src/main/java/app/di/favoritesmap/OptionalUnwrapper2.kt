/*
 * Unwraps an Optional map change reason with getOrThrow; IsOptionalDefined checks the same type,
 * so a stream can filter before unwrapping.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : (Optional<MapChangeReason?>) -> MapChangeReason? {
    override fun invoke(optional: Optional<MapChangeReason?>): MapChangeReason? {
        return optional.getOrThrow()
    }
}
