/*
 * Checks whether the current location memo is blank. It takes only the first memo the view model
 * emits and maps it to true when blank.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

class MemoBlankChecker(
    private val viewModel: ReturnLocationMemoViewModel
) : (Optional<ReturnLocationTask>) -> Single<Boolean> by
    {
        viewModel.locationMemo.first()
            .map { it.isBlank() }
    }
