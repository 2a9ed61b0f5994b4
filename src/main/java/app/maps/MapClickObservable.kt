/*
 * Turns map taps into an Observable of LatLng points. Subscribing installs a listener that is also
 * the observer's Disposable, and disposing it clears the map's click listener.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observer
import io.reactivex.Observable
import threading.MainThreadChecker

internal class MapClickObservable(
    private val view: GoogleMap,
) : Observable<LatLng>() {
    override fun subscribeActual(observer: Observer<in LatLng>) {
        // Returns without installing a listener if the main thread check fails.
        if (!MainThreadChecker.checkMainThread(observer)) return

        val listener = MapClickListener(view = view, observer = observer)
        // onSubscribe comes before the listener is set, so the observer holds the disposable
        // before any tap arrives.
        observer.onSubscribe(listener)
        // GoogleMap keeps one click listener, so this replaces any listener set earlier.
        view.setOnMapClickListener(listener)
    }

    private class MapClickListener(
        private val view: GoogleMap,
        private val observer: Observer<in LatLng>,
    ) : MainThreadDisposable(), OnMapClickListener {
        override fun onDispose() {
            view.setOnMapClickListener(null)
        }

        override fun onMapClick(point: LatLng) {
            if (!isDisposed()) observer.onNext(point)
        }
    }
}
