/*
 * Contract for a component that fills in the rent detail activity's dependencies through inject.
 */
package app.rentdetail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

interface RentDetailInjector {
    fun inject(activity: RentDetailActivity)
}
