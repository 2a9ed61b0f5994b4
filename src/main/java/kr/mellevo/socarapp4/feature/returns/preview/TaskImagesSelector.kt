/*
 * Returns the image URI strings of a return location task, which become PostMemo photo rows.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

object TaskImagesSelector : (ReturnLocationTask) -> List<UriString> {
    override fun invoke(it: ReturnLocationTask) = it.images
}
