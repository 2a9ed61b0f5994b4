/*
 * Ignores its Unit argument and returns the view model's isDataEmpty Single unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import io.reactivex.Single

internal class EmptyDataCheck(
    private val adapter: CarListAdapter,
) : (Unit) -> Single<Boolean> {
    override fun invoke(ignore: Unit) = adapter.carListViewModel.isDataEmpty()
}
