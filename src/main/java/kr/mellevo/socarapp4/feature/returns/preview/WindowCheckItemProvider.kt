/*
 * Ignores its Unit input and always returns CheckItem.WINDOW, the window counterpart of
 * LightCheckItemProvider.
 */
package kr.mellevo.socarapp4.feature.returns.preview

internal object WindowCheckItemProvider : (Unit) -> ReturnPreviewViewModel.CheckItem {

    /**
     * 차량 창문 체크상태 시그널
     */
    override fun invoke(unit: Unit): ReturnPreviewViewModel.CheckItem {
        return ReturnPreviewViewModel.CheckItem.WINDOW
    }
}
