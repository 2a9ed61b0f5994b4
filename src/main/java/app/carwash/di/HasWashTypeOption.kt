/*
 * Returns true for a defined Optional<WashType> and false for an empty one, the same result as
 * HasWashType.
 */
package app.carwash.di

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class HasWashTypeOption :
        Function1<Optional<ReportCarWashActivity.WashType>, Boolean> {

    override fun invoke(option: Optional<ReportCarWashActivity.WashType>): Boolean {
        return if (option.isDefined) {
            // Reached only after isDefined is true, and its result is dropped.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
