/*
 * Pairs the page type from toPageType with "enable" or "disable" from the flag. A missing rental,
 * car rental or way gives none, with the flag string kept.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

internal class RentalPageTypeMapper(
    private val viewModel: DriveStatusViewModel,
    private val enabled: Boolean,
) : (CurrentRentalData) -> Pair<Optional<String>, String> {

    override fun invoke(data: CurrentRentalData): Pair<Optional<String>, String> {
        val way = data.rental?.carRental?.way ?: return (null as String?).asOptional() to (if (enabled) "enable" else "disable")
        return with(viewModel) { way.toPageType() }.asOptional() to (if (enabled) "enable" else "disable")
    }
}
