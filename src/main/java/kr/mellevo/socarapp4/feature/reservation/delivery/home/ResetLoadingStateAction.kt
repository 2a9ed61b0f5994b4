/*
 * Ignores the loaded Tuple4 and resets two flags: hasInitialized becomes false and
 * hasIntervalScheme emits false. Unless either is set again, the next LoadCarClassesFunction run
 * picks neither the long-term message nor the reload message.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.jvm.internal.Lambda
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.delivery.GetCarClassesResult

class ResetLoadingStateAction(
    private val viewModel: DeliveryHomeViewModel,
) : Lambda<Unit>(1), (Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(carFetchInfo: Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>) {
        viewModel.run {
            hasInitialized.set(false)
            hasIntervalScheme.onNext(false)
        }
    }
}
