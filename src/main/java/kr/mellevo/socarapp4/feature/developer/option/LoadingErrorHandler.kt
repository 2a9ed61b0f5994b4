package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.common.view.widget.LoadingSpec

/**
 * 로딩 중 발생한 에러를 처리하는 핸들러
 *
 * UI 블로킹을 해제합니다.
 *
 * @property viewModel UI 상태 관리를 위한 뷰모델
 * @property loadingSpec 로딩 상태 설정
 */
class LoadingErrorHandler(
    private val viewModel: DeveloperOptionViewModel,
    private val loadingSpec: LoadingSpec,
) : (Throwable) -> Unit {

    /**
     * The error itself is ignored; only the UI blocking is released, so the screen does not stay
     * locked.
     */
    override fun invoke(error: Throwable) {
        viewModel.blockUi(toBlock = false, loadingSpec)
    }
}
