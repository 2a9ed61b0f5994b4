package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.socarapp4.common.view.widget.KeyValueBottomSheet

/**
 * 원격 설정 추가를 처리하는 핸들러
 *
 * 편집된 키-값 쌍을 ViewModel에 추가하고 대화상자를 닫습니다.
 *
 * @property activity 뷰모델에 접근하기 위한 액티비티
 * @property config 편집할 원격 설정 아이템 홀더 (키 정보)
 * @property dialog 처리 완료 후 닫을 대화상자 참조
 */
class AddRemoteConfigHandler(
    private val activity: DeveloperOptionActivity,
    private val config: DeveloperOptionViewModel.ItemHolder.RemoteConfig,
    private val dialog: KeyValueBottomSheet
) : (Pair<String, String>) -> Unit {
    
    /**
     * The edited key is discarded and the original config key is kept, so this dialog can change
     * only the value.
     */
    override fun invoke(keyValue: Pair<String, String>) {
        val (_, value) = keyValue
        activity.viewModel.addRemoteConfig(config.key, value)
        // The dialog is dismissed only after the value has been handed to the view model.
        dialog.dismiss()
    }
}
