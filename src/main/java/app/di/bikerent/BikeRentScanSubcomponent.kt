/*
 * Injects BikeRentScanViewModel and, through plus, derives the activity's BikeRentScanComponent
 * from a BikeRentScanModule.
 */
package app.di.bikerent

import dagger.Subcomponent
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

@Subcomponent(modules = [])
interface BikeRentScanSubcomponent {

    fun inject(bikeRentScanViewModel: BikeRentScanViewModel)

    fun plus(bikeRentScanModule: BikeRentScanModule): BikeRentScanComponent
}
