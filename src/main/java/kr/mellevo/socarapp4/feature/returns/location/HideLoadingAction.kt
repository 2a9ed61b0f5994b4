/*
 * Takes no input and calls blockUi with false for its loading spec, publishing nothing.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.common.view.widget.LoadingSpec

class HideLoadingAction(
    private val viewModel: ReturnLocationMemoViewModel,
    private val spec: LoadingSpec,
) : () -> Unit {
    override fun invoke() {
        viewModel.blockUi(false, spec)
    }
}
