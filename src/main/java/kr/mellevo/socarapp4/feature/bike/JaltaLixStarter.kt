/*
 * Given a flag, either signals the first-riding dialog for the serial number when true, or creates
 * the JaltaLix for it otherwise.
 */
package kr.mellevo.socarapp4.feature.bike

class JaltaLixStarter(private val viewModel: BikeMapViewModel, private val serialNumber: String) : (Boolean) -> Unit {

  override fun invoke(it: Boolean) = when (it) {
    true -> viewModel.sendSignal(BikeMapViewModel.ShowFirstRidingDialog(serialNumber))
    else -> viewModel.createJaltaLix(serialNumber)
  }
}
