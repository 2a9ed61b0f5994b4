/*
 * Reads four corner query parameters from a Uri into a south-west then north-east Location pair,
 * returning null when any parameter is missing or is not a number.
 */
package app.support

import android.net.Uri
import app.fileops.logError
import kr.mellevo.map.model.Location

fun Uri.retrieveBounds(): List<Location>? {
    val southWestLat = getQueryParameter("southWestLat")
    val southWestLng = getQueryParameter("southWestLng")
    val northEastLat = getQueryParameter("northEastLat")
    val northEastLng = getQueryParameter("northEastLng")
    return if (southWestLat != null && southWestLng != null && northEastLat != null && northEastLng != null) {
        try {
            // Location takes longitude first, then latitude.
            listOf(
                Location(southWestLng.toDouble(), southWestLat.toDouble()),
                Location(northEastLng.toDouble(), northEastLat.toDouble()),
            )
        } catch (e: NumberFormatException) {
            // A malformed number is logged and turns into null instead of throwing.
            logError(e, this)
            null
        }
    } else {
        null
    }
}
