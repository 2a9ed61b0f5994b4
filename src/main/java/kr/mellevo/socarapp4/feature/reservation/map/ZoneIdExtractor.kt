/*
 * Reads the id of a zone; ZoneIdMapper uses it as the function for mapping.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.ZoneCompact

internal class ZoneIdExtractor : (ZoneCompact) -> String {

    override fun invoke(it: ZoneCompact): String {
        return it.id
    }
}
