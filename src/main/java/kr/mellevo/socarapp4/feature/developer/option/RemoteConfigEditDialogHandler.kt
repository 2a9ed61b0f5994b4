/*
 * Opens a key-value bottom sheet prefilled with a remote config entry's key and value, and saves
 * the edit. Each confirm click is switched by EditedPairFlowMapper to the dialog's edited pair.
 * AddRemoteConfigHandler then stores that pair's value under config.key, not under the edited key,
 * and dismisses the dialog.
 */
package kr.mellevo.socarapp4.feature.developer.option

import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.KeyValueBottomSheet
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

/**
 * 원격 설정 편집 대화상자를 처리하는 핸들러
 *
 * 키-값 편집 대화상자를 표시하고 사용자의 편집 결과를 처리합니다.
 *
 * @property activity 대화상자를 표시할 액티비티
 * @property config 편집할 원격 설정 아이템 홀더
 */
class RemoteConfigEditDialogHandler(
    private val activity: DeveloperOptionActivity,
    private val config: DeveloperOptionViewModel.ItemHolder.RemoteConfig,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val dialog = KeyValueBottomSheet.builder()
            .setKey(config.key)
            .setValue(config.value)
            .show(activity.supportFragmentManager)
            
        // When show returns null, nothing is subscribed.
        if (dialog != null) {
            // The chain is bound to the dialog's view through untilDestroyView.
            dialog.confirmClicks
                .flowable()
                .flatMap(EditedPairFlowMapper(dialog))
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(dialog, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = AddRemoteConfigHandler(activity, config, dialog)
                )
        }
    }
}
