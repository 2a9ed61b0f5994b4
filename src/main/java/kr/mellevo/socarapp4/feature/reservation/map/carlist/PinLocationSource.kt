/*
 * Turns the view model's pin location stream into a Maybe holding its first defined value.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.MaybeSource
import rx.single.firstOrNone

internal class PinLocationSource(
    private val adapter: CarListAdapter,
) : (Unit) -> MaybeSource<out PinLocationDetail> {
    override fun invoke(ignore: Unit) = adapter.carListViewModel.pinLocationDetail
        .firstOrNone()
        .filter { it.isDefined }
        .map { it.getOrThrow() }
}
