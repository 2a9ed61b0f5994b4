/*
 * Sets the three loading-overlay views from a pair of the current item list and a loading flag.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional

class LoadingStateHandler(private val activity: PassportConnectActivity) : (Pair<Optional<List<PassportConnectViewModel.ItemHolder>>, Boolean>) -> Unit {
  override fun invoke(p: Pair<Optional<List<PassportConnectViewModel.ItemHolder>>, Boolean>) {
    activity.run {
    val (optional, b) = p
    // The block container stays visible while loading or while no list exists; for example, an
    // empty Optional with b false shows the container and the error group but hides the spinner.
    binding.passportCommonLoading.contentsLoadingBlockContainer.setVisible(optional.isEmpty || b)
    binding.passportCommonLoading.loadingProgress.setVisible(b)
    binding.passportCommonLoading.groupLoadingError.setVisible(b.not())
  }
  }
}
