/*
 * Converts each image of a return location task to an Android Uri through toUri, keeping their
 * order.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.net.Uri
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

object TaskImagesToUris : (ReturnLocationTask) -> List<Uri> {
    override fun invoke(returnLocationTask: ReturnLocationTask) = returnLocationTask.images.map { uriString -> uriString.toUri() }
}
