package kr.mellevo.socarapp4.feature.developer.option

import app.map.MapProvider
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional

/**
 * 설정 로딩 완료를 처리하는 핸들러
 *
 * UI 블로킹을 해제하고 불러온 설정 값으로 뷰모델의 선택 상태를 갱신합니다.
 *
 * @property viewModel UI 상태 관리를 위한 뷰모델
 * @property loadingSpec 로딩 상태 설정
 */
class RemoteConfigLoadedHandler(
    private val viewModel: DeveloperOptionViewModel,
    private val loadingSpec: LoadingSpec,
) : (Tuple5<
        Optional<MapProvider>,
        Optional<Boolean>,
        Optional<Boolean>,
        Optional<Boolean>,
        DeveloperOptionViewModel.RemoteConfigMap,
        >) -> Unit {

    /**
     * Tuple positions are fixed: map provider, SIM block, smart-key notification block, SMS MO,
     * then the remote config map.
     */
    override fun invoke(tuple: Tuple5<
            Optional<MapProvider>,
            Optional<Boolean>,
            Optional<Boolean>,
            Optional<Boolean>,
            DeveloperOptionViewModel.RemoteConfigMap,
            >) {
        // Destructuring follows tuple order, so reordering the type parameters silently swaps
        // which relay each value reaches.
        val (mapProvider, simCardBlock, smartKeyNotificationBlock, smsMo, remoteConfig) = tuple
        // Blocking is released before the relays are updated, so the UI is unlocked even if a
        // subscriber to a relay throws.
        viewModel.blockUi(toBlock = false, loadingSpec)
        
        viewModel.selectedMapProvider.onNext(mapProvider)
        viewModel.selectedSimCardBlock.onNext(simCardBlock)
        viewModel.selectedSmartKeyNotificationBlock.onNext(smartKeyNotificationBlock)
        viewModel.selectedforceSmsCertification.onNext(smsMo)
        viewModel.selectedRemoteConfigList.onNext(remoteConfig)
    }
}
