/*
 * True only when the Optional is defined and its value is non-null; isDefined short-circuits
 * first, so getOrThrow runs only on a defined Optional.
 */
package app.bike.map

import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

internal class IsDefinedMapState : (Optional<MapState>) -> Boolean {
    override operator fun invoke(option: Optional<MapState>): Boolean {
        return option.isDefined() && option.getOrThrow() != null
    }

}
