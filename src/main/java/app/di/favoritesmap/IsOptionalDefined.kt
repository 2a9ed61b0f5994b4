/*
 * Tests whether an Optional map change reason holds a value, so it can serve as a filter.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

class IsOptionalDefined : (Optional<MapChangeReason?>) -> Boolean {
    override fun invoke(optional: Optional<MapChangeReason?>): Boolean {
        return optional.isDefined
    }
}
