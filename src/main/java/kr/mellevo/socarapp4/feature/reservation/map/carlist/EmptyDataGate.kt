/*
 * Gate that ignores its Unit argument and returns the view model's isDataEmpty Single.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import io.reactivex.Single

internal class EmptyDataGate(
    private val adapter: CarListAdapter,
) : (Unit) -> Single<Boolean> {
    override fun invoke(any: Unit) = adapter.carListViewModel.isDataEmpty()
}
