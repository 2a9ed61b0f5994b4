/*
 * Builds a text summary of the current rental's power source, level and, when a level warning is
 * shown, its color; with no rental the result is an empty Optional.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.PowerSource
import kr.mellevo.protocol.server.PowerSourceLevelWarning
import app.uri.orElse

object PowerSourceDescriber : (CurrentRentalData) -> Optional<String> {
    override fun invoke(data: CurrentRentalData): Optional<String> {
        return data.rental?.run {
            // Missing car data falls back to UNKNOWN_POWER_SOURCE here and to level 0.0 below, so
            // a rental without a car still yields text.
            val powerSource = carRental?.car?.powerSource.orElse { PowerSource.UNKNOWN_POWER_SOURCE }
            val powerSourceLevel = carRental?.car?.powerSourceLevel?.value.orElse { 0.0 }.toDouble()
            // The color part is added only for state SHOW; for example level 42 with a shown
            // warning gives "<source>, 42.0, <color>", otherwise the text ends at the level.
            val warningColor = powerSourceLevelWarning
                ?.takeIf { it.state == PowerSourceLevelWarning.State.SHOW }
                ?.run { ", $color" }
                .orEmpty()
            "$powerSource, $powerSourceLevel$warningColor"
        }.asOptional()
    }
}
