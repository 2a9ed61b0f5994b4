/*
 * Marker kinds; MapMarker gives SEARCH_LOCATION markers a special z-index.
 */
package app.marker

enum class MarkerType {
    SEARCH_LOCATION,
    PIN,
    MARKER,
}
