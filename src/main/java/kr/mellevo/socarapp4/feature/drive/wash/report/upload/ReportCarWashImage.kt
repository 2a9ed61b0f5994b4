/*
 * Pairs a wash photo's content URI with a mutable upload result that defaults to null.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report.upload

import kr.mellevo.protocol.server.UploadPhotoResult

data class ReportCarWashImage(
    val contentUri: String,
    var uploadPhotoResult: UploadPhotoResult? = null,
)
