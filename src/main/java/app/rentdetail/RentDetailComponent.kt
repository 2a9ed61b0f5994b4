/*
 * Injector contract for the rent-detail screen. The plus method adds the view-model module to give
 * a RentDetailInjector, and the inject methods fill in the dependencies of both view models.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

interface RentDetailComponent {
    fun plus(module: RentDetailViewModelModule): RentDetailInjector
    fun inject(viewModel: RentDetailViewModel)
    fun inject(mapRentDetailViewModel: RentDetailMapViewModel)
}
