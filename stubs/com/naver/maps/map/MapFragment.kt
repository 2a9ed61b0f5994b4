// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Shows an empty frame in place of the map and hands out one [NaverMap] made from its options. */
class MapFragment : Fragment() {
    private var options = NaverMapOptions()
    private val map by lazy { NaverMap(options) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Delivers the map on the main thread, after this call returns. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    companion object {
        @JvmStatic
        fun newInstance(options: NaverMapOptions): MapFragment = MapFragment().also { it.options = options }
    }
}
