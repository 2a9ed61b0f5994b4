/*
 * Wraps a car info item as a Unit-taking function that returns that item's rent spec.
 */
package kr.mellevo.socarapp4.feature.drive

class CarInfoRentSpecProvider(
    private val carInfo: DriveStatusViewModel.ItemHolder.CarInfo
) : (Unit) -> RentSpecExpression {

    override fun invoke(unit: Unit): RentSpecExpression = carInfo.rentSpec
}
