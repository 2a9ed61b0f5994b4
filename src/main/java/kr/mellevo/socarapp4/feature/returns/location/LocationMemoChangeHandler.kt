/*
 * Handles each memo text change by pushing the text into the view model's locationMemo stream and
 * showing the clear button only when the text is non-empty.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.ui.extensions.setVisible

internal class LocationMemoChangeHandler(
  private val activity: ReturnLocationMemoActivity,
) : (String) -> Unit {

  override fun invoke(memo: String) {
    activity.run {
      viewModel.locationMemo.onNext(memo)
      binding.buttonLocationMemoClear.setVisible(memo.isNotEmpty())
    }
  }
}
