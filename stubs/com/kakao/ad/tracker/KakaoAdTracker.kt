// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the members this app calls.
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.common.json.Event
import com.kakao.ad.log.AdLogger

/** Keeps the track id; events are logged, not sent (there is no ad service here). */
object KakaoAdTracker {
    private var trackId: String? = null

    fun isInitialized(): Boolean = trackId != null

    fun init(context: Context, trackId: String) {
        this.trackId = trackId
    }

    internal fun send(event: Event) {
        val id = trackId ?: return AdLogger.warn("Tracker is not initialized; dropped ${event::class.java.simpleName}")
        AdLogger.debug("Event ${event::class.java.simpleName} for $id: ${event.toJson()}")
    }
}

fun send(event: Event) = KakaoAdTracker.send(event)
