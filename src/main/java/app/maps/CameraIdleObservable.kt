/*
 * Turns a GoogleMap's camera-idle callbacks into an Observable of Irrelevant signals. Each
 * subscription installs a listener that also serves as the subscriber's Disposable, and disposing
 * it clears the map's idle listener.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap
import rx.single.Irrelevant
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import threading.MainThreadChecker

/**
 * [GoogleMap]의 카메라 구동 중 상태 변경을 감시하는 [io.reactivex.Observable]을 나타내는 클래스
 */
internal class CameraIdleObservable(private val map: GoogleMap) : Observable<Irrelevant>() {
    override fun subscribeActual(observer: Observer<in Irrelevant>) {
        // When checkMainThread returns false, the subscription ends here and no listener is set on
        // the map.
        if (!MainThreadChecker.checkMainThread(observer))
            return

        val listener = CameraIdleListener(map, observer)
        // onSubscribe runs before the listener is installed, so the observer holds its Disposable
        // before any idle event can arrive.
        observer.onSubscribe(listener)
        map.setOnCameraIdleListener(listener)
    }

    /**
     * [GoogleMap]의 카메라 구동 상태에 대한 [Disposable]을 나타내는 클래스
     */
    private class CameraIdleListener(private val map: GoogleMap, private val observer: Observer<in Irrelevant>) : MainThreadDisposable(), GoogleMap.OnCameraIdleListener {
        override fun onDispose() {
            map.setOnCameraIdleListener(null)
        }

        override fun onCameraIdle() {
            if (!isDisposed()) {
                observer.onNext(Irrelevant)
            }
        }
    }
}
