/*
 * Reads the rental id once from the car-wash view model as an Optional string, subscribed on the
 * IO scheduler, and ignores its Unit input.
 */
package app.carwash

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import rx.single.subscribeOnIo

class RentalIdFetch(private val activity: CarWashActivity) : (Unit) -> SingleSource<out Optional<String>> {
  override fun invoke(it: Unit): SingleSource<out Optional<String>> {
    return activity.viewModel.rentalId.first().subscribeOnIo()
  }
}
