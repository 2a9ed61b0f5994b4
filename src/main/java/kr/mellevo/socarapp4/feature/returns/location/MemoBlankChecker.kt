package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.Single as k0_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

/**
 * Ignores the task argument and emits whether the first memo value is blank.
 */
class MemoBlankChecker(
    private val viewModel: ReturnLocationMemoViewModel
) : (Optional<ReturnLocationTask>) -> k0_2<Boolean> by
    {
        viewModel.locationMemo.first()
            .map { it.isBlank() }
    }
