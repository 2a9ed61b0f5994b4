package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity

/**
 * RentalId 와 CarStateSectionGroup.INTERNAL_GROUP(차량 내부 촬영 그룹)으로 ReportCarPhotoActivity 의 StartArgs 를 만든다.
 */
internal val InteriorPhotoArgsMapper: (DriveStatusViewModel.MoveToInteriorPhotoSignal) -> ReportCarPhotoActivity.StartArgs = {
    ReportCarPhotoActivity.StartArgs(it.rentalId, CarStateSectionGroup.INTERNAL_GROUP)
}
