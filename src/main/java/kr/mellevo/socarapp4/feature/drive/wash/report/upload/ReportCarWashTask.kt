/*
 * Groups the wash photos to upload for one rental, with an empty image list by default.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report.upload

data class ReportCarWashTask(
    val rentalId: String,
    val images: List<ReportCarWashImage> = emptyList(),
)
