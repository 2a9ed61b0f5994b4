/*
 * Creates the location map screen's view model, typed as BaseViewModel.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object LocationMapViewModelCreator : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        // Every call returns a new instance.
        return LocationMapViewModel()
    }
}
