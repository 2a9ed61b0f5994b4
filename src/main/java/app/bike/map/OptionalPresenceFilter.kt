/*
 * Decides whether a map change reason passes by returning ActivityFinisher.checkDefined's result
 * for the Optional, with the label "it".
 */
package app.bike.map

import gt.ActivityFinisher
import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

internal object OptionalPresenceFilter : Function1<Optional<MapChangeReason>, Boolean> {
    override fun invoke(optional: Optional<MapChangeReason>): Boolean {
        return ActivityFinisher.checkDefined(optional, "it")
    }
}
