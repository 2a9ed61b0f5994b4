/*
 * Turns marker taps into an Observable of Marker and passes on only the markers accepted by the
 * filter. It follows the same subscribe and dispose path as MapClickObservable, and disposing
 * clears the map's marker click listener.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.model.Marker
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observer
import io.reactivex.Observable
import threading.MainThreadChecker

internal class MarkerClickObservable(
    private val view: GoogleMap,
    private val filter: (Marker) -> Boolean,
) : Observable<Marker>() {
    override fun subscribeActual(observer: Observer<in Marker>) {
        if (!MainThreadChecker.checkMainThread(observer)) return

        val filter = filter
        val view = view
        val listener = MarkerClickListener(view = view, observer = observer, filter = filter)
        observer.onSubscribe(listener)
        // Replaces any marker click listener the map already has.
        view.setOnMarkerClickListener(listener)
    }

    private class MarkerClickListener(
        private val view: GoogleMap,
        private val observer: Observer<in Marker>,
        private val filter: (Marker) -> Boolean,
    ) : MainThreadDisposable(), OnMarkerClickListener {

        override fun onDispose() {
            view.setOnMarkerClickListener(null)
        }

        /**
         * Returning true marks the click as handled, so the map skips its default marker
         * behaviour. Clicks after disposal, or on markers the filter rejects, return false and
         * keep that behaviour.
         */
        override fun onMarkerClick(marker: Marker): Boolean =
            if (!isDisposed() && filter(marker)) {
                observer.onNext(marker)
                true
            } else
                false
    }
}
