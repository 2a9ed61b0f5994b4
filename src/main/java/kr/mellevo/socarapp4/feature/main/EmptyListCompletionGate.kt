package kr.mellevo.socarapp4.feature.main

import rx.single.irrelevant

/**
 * On an empty list, the ads-popup check is marked completed before the list is passed on.
 */
class EmptyListCompletionGate(val activity: MainActivity) : Function1<Any, io.reactivex.SingleSource<Any>> {

    // 빈 리스트면 광고 팝업 확인 완료 처리 후 그대로 전달
    override fun invoke(obj: Any): io.reactivex.SingleSource<Any> {
        return if ((obj as List<*>).isEmpty()) io.reactivex.rxkotlin.Maybes.irrelevant(AdsPopupCompletedHandler(activity)).ignoreElement().andThen(io.reactivex.Single.just(obj)) else io.reactivex.Single.just(obj)
    }
}
