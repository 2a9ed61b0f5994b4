/*
 * Maps an optional zone to an optional id string by applying a fresh ZoneIdExtractor to the
 * contained zone.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.ZoneCompact

internal class ZoneIdMapper : (Optional<ZoneCompact>) -> Optional<String> {

    override fun invoke(option: Optional<ZoneCompact>): Optional<String> {
        return option.map(ZoneIdExtractor())
    }
}
