package kr.mellevo.socarapp4.common.controller

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

class LocationCacher(private val controller: LocationController) : Function1<Optional<Location>, io.reactivex.SingleSource<out Optional<Location>>> {
    // A defined location is cached first; the original item is emitted either way.
    override fun invoke(item: Optional<Location>) = when {
        // The cache write must finish before the item is emitted; an empty Optional skips caching
        // and leaves the stored location untouched.
        item.isDefined -> controller
            .devicePref
            .get()
            .locationCache
            .setSingle(item.getOrThrow())
            .map { item }
        else -> io.reactivex.Single.just(item)
    }
}
