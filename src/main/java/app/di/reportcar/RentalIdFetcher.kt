/*
 * Maps a Unit trigger to the activity view model's rentalId stream, taking only its first emission
 * as a SingleSource.
 */
package app.di.reportcar

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

internal class RentalIdFetcher(val activity: ReportCarActivity) : Function1<Unit, SingleSource<out Optional<String>>> {
    override fun invoke(it: Unit): SingleSource<out Optional<String>> {
        return activity.viewModel.rentalId.first()
    }
}
