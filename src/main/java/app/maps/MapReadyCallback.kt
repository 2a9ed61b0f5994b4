/*
 * Bridges the map's ready callback to a SingleEmitter, completing the Single with the initialized
 * GoogleMap through onSuccessSafe.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import io.reactivex.SingleEmitter
import rx.single.onSuccessSafe

/**
 * [GoogleMap] 초기화 완료 알림을 수신하는 클래스
 */
internal class MapReadyCallback(private val emitter: SingleEmitter<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        emitter.onSuccessSafe(map)
    }
}
