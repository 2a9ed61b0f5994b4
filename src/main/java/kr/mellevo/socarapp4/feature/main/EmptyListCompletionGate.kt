package kr.mellevo.socarapp4.feature.main

import rxext.irrelevant

/**
 * On an empty list, the ads-popup check is marked completed before the list is passed on.
 */
class EmptyListCompletionGate(val activity: MainActivity) : Function1<Any, el.q0_2<Any>> {

    // 빈 리스트면 광고 팝업 확인 완료 처리 후 그대로 전달
    override fun invoke(obj: Any): el.q0_2<Any> {
        return if ((obj as List<*>).isEmpty()) hm.g_2.irrelevant(AdsPopupCompletedHandler(activity)).ignoreElement().andThen(el.k0_2.just(obj)) else el.k0_2.just(obj)
    }
}
