/*
 * Declares injection points for the rent map's view models, plus a factory that builds the
 * subcomponent from a RentMapModule.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel

interface RentMapComponent {

    fun inject(target: CarProductFilterViewModel)
    fun inject(target: RentMapViewModel)
    fun inject(target: RentTimeViewModel)
    fun inject(target: CarListViewModel)
    fun inject(target: PromotionBannerViewModel)

    fun plus(module: RentMapModule): RentMapSubcomponent
}
