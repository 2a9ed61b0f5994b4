/*
 * On each signal, asks the view model for the bike customer-center action.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class CustomerCenterActionHandler(private val activity: BikeMapActivity) :
    Function1<Unit, Unit> by {
    activity.bikeMapViewModel.getBikeCustomerCenterAction()
}
