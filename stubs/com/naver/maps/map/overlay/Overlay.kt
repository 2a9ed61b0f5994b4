// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map.overlay

import com.naver.maps.map.NaverMap

/** Something drawn on a map: listed in the [NaverMap.overlays] of the map it is set to; a click reaches its listener. */
abstract class Overlay {
    var map: NaverMap? = null
        set(value) {
            field?.overlays?.remove(this)
            field = value
            value?.overlays?.add(this)
        }
    var onClickListener: OnClickListener? = null

    fun performClick(): Boolean = onClickListener?.onClick(this) ?: false

    fun interface OnClickListener {
        fun onClick(overlay: Overlay): Boolean
    }
}
