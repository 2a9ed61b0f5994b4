package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.common.model.BikeDetailData

/**
 * Pulls the detail payload out of the signal.
 */
internal object BikeDetailDataMapper : (BikeMapViewModel.BikeDetailSignal) -> BikeDetailData {
    override fun invoke(signal: BikeMapViewModel.BikeDetailSignal) = signal.bikeDetailData
}
