/*
 * Reads the memo text of a return location task for PostMemo rows.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

object TaskMemoSelector : (ReturnLocationTask) -> String {
    override fun invoke(it: ReturnLocationTask) = it.memo
}
