/*
 * Turns a rental id into start arguments for the car photo screen, pairing every id with
 * CarStateSectionGroup.EXTERNAL_GROUP; this is the last map step in RentalIdPhotoArgsFlow.
 */
package app.di.reportcar

import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity

object PhotoStartArgsFactory : (String) -> ReportCarPhotoActivity.StartArgs {

    override fun invoke(rentalId: String): ReportCarPhotoActivity.StartArgs {
        return ReportCarPhotoActivity.StartArgs(rentalId, CarStateSectionGroup.EXTERNAL_GROUP)
    }
}
