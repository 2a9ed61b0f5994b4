/*
 * Tells the activity which deep-link arguments were accepted. It then pushes an empty Optional
 * into the time view model's interval check and into the four scheme zone and bounds streams of
 * the rent map view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

internal class DeeplinkArgsResetter(private val activity: RentMapActivity) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(p: Pair<Boolean, Boolean>) {
        val timeArgsAccepted: Boolean = p.first
        val zoneSelected: Boolean = p.second

        // The notice appears only if the time arguments or the zone were accepted, but the resets
        // below run in every case.
        if (timeArgsAccepted || zoneSelected) {
            activity.showDeeplinkArgsAccepted(
                timeArgsAccepted,
                zoneSelected
            )
        }

        activity.timeViewModel.isValidArgsInterval.onNext(Optional.none())

        activity.rentMapViewModel.also {
            it.zoneSelectedFromScheme.onNext(Optional.none())
            it.schemeZone.onNext(Optional.none())
            it.boundsSelectedFromScheme.onNext(Optional.none())
            it.schemeBounds.onNext(Optional.none())
        }
    }
}
