/*
 * Wraps bike detail data in a BikeDetailSignal and sends it through the view model's signal
 * channel.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.common.model.BikeDetailData

class BikeDetailSignalSender(private val viewModel: BikeMapViewModel) : (BikeDetailData) -> Unit {

  override fun invoke(data: BikeDetailData) {
    viewModel.sendSignal(BikeMapViewModel.BikeDetailSignal(data))
  }
}
