package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.socarapp4.common.view.widget.KeyValueBottomSheet

/**
 * 편집 확인 이벤트를 편집된 키-값 쌍 플로우로 매핑하는 매퍼
 *
 * 대화상자의 확인 이벤트를 받아서 편집된 키-값 쌍의 플로우를 반환합니다.
 *
 * @property dialog 편집 대화상자 참조
 */
class EditedPairFlowMapper(
    private val dialog: KeyValueBottomSheet
) : (rx.single.Irrelevant) -> org.reactivestreams.Publisher<Pair<String, String>> {
    
    /**
     * The confirm event's content is ignored; only the dialog's current edited pair is used.
     */
    override fun invoke(confirmEvent: rx.single.Irrelevant): org.reactivestreams.Publisher<Pair<String, String>> {
        return dialog.editedKeyValuePair.flowable()
    }
}
