/*
 * Reports whether an Optional<WashType> holds a value, by the same isDefined check and signature
 * as HasWashTypeOption.
 */
package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class HasWashType :
        Function1<Optional<ReportCarWashActivity.WashType>, Boolean> {

    override fun invoke(option: Optional<ReportCarWashActivity.WashType>): Boolean {
        return if (option.isDefined) {
            // The unwrapped WashType is not used; only isDefined decides the result.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
