/*
 * Declares the Dagger subcomponent that injects BikeRentScanActivity using the bindings of
 * BikeRentScanModule.
 */
package app.di.bikerent

import dagger.Subcomponent
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

/** bikerent/BikeRentScanActivity에서만 사용 가능 */
@Subcomponent(modules = [BikeRentScanModule::class])
interface BikeRentScanComponent {

    fun inject(bikeRentScanActivity: BikeRentScanActivity)
}
