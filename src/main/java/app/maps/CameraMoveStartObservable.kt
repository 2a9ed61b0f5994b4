/*
 * Turns a GoogleMap's camera-move-started callbacks into an Observable of MapChangeReason values.
 * Subscribing goes through the same steps as the idle and move observables: check the main thread,
 * give the listener to the observer as its Disposable, then register it. Disposal unregisters the
 * listener.
 */
package app.maps

import app.geo.MapChangeReason
import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import threading.MainThreadChecker

/**
 * [GoogleMap]의 카메라 구동 개시 상태 변경을 감시하는 [io.reactivex.Observable]을 나타내는 클래스
 */
internal class CameraMoveStartObservable(private val map: GoogleMap) : Observable<MapChangeReason>() {
    override fun subscribeActual(observer: Observer<in MapChangeReason>) {
        if (!MainThreadChecker.checkMainThread(observer))
            return

        val listener = CameraMoveStartListener(map, observer)
        observer.onSubscribe(listener)
        map.setOnCameraMoveStartedListener(listener)
    }

    /**
     * [GoogleMap]의 카메라 구동 상태에 대한 [Disposable]을 나타내는 클래스
     */
    private class CameraMoveStartListener(private val map: GoogleMap, private val observer: Observer<in MapChangeReason>) : MainThreadDisposable(), GoogleMap.OnCameraMoveStartedListener {
        override fun onDispose() {
            map.setOnCameraMoveStartedListener(null)
        }

        override fun onCameraMoveStarted(reason: Int) {
            if (!isDisposed()) {
                // The raw integer reason is converted by MapChangeReason.fromGoogle before
                // emission, so subscribers never receive the Google constants directly.
                observer.onNext(MapChangeReason.fromGoogle(reason))
            }
        }
    }
}
