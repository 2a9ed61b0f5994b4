/*
 * Filter that passes only map change reasons that are present.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

internal val isDefinedOptionalFilter: (Optional<MapChangeReason>) -> Boolean = { it.isDefined }
