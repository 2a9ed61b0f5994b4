/*
 * Checks once, on the IO scheduler, whether the view model reports the car-wash certification as
 * YET, and emits true only in that case.
 */
package app.carwash

import io.reactivex.Single
import kr.mellevo.socarapp4.common.controller.ReportCarWashController
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import rx.single.subscribeOnIo

class CertificationYetCheck(private val activity: CarWashActivity) : (Unit) -> Single<Boolean> {
  object CertificationYetPredicate : (ReportCarWashController.Certification) -> Boolean {
    override fun invoke(it: ReportCarWashController.Certification): Boolean
    = it == ReportCarWashController.Certification.YET
  }

  override fun invoke(it: Unit): Single<Boolean> {
    // first() turns the certification stream into a Single before the predicate maps it to a
    // boolean.
    return activity.viewModel.certification.first()
      .map(CertificationYetPredicate)
      .subscribeOnIo()
  }
}
