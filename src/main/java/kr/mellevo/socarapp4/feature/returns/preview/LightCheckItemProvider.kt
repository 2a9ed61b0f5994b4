/*
 * Ignores its Unit input and always returns CheckItem.LIGHT, so each event becomes the light check
 * item.
 */
package kr.mellevo.socarapp4.feature.returns.preview

internal object LightCheckItemProvider : (Unit) -> ReturnPreviewViewModel.CheckItem {

    /**
     * 실내등 소등 상태 시그널
     */
    override fun invoke(unit: Unit): ReturnPreviewViewModel.CheckItem {
        return ReturnPreviewViewModel.CheckItem.LIGHT
    }
}
