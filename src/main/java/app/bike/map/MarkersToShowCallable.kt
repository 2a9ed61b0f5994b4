/*
 * Computes, off the caller's thread if submitted to an executor, which bike markers the map should
 * show and where the selected marker sits.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import kr.mellevo.socarapp4.feature.bike.BikeMarkerToLocationMapper
import java.util.concurrent.Callable
import kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarker

class MarkersToShowCallable(
    private val viewModel: BikeMapViewModel,
    private val markersAround: Set<BikeMarker>,
    private val selectedMarker: Optional<BikeMarker>,
    private val lockMarker: Set<BikeMarker>,
    private val useLockMarkers: Boolean,
) : Callable<BikeMapViewModel.MarkersToShow> {
    /**
     * Both the surrounding markers (aligned against the selection) and the lock markers are
     * aligned on every call, and useLockMarkers then picks which aligned set is copied into a
     * mutable set; an empty selectedMarker yields a null location.
     */
    override fun call(): BikeMapViewModel.MarkersToShow {
        val aligned = viewModel.alignMarkers(markersAround, selectedMarker)
        val alignedLock = viewModel.alignLockMarkers(lockMarker)

        return BikeMapViewModel.MarkersToShow(
            (if (useLockMarkers) alignedLock else aligned).toMutableSet(),
            selectedMarker
                .map(BikeMarkerToLocationMapper)
                .getOrNull()
        )
    }
}
