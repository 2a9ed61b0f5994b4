package kr.mellevo.socarapp4.common.controller

import rx.single.Irrelevant as BackPressEvent
import io.reactivex.Single

class VisitorAccountFallback(private val accountSource: MemberAuthController) : (Boolean) -> Single<BackPressEvent> {
    override fun invoke(isEmpty: Boolean): Single<BackPressEvent> {
        // Only an empty state asks for a visitor account; otherwise a back press event is emitted
        // straight away.
        return if (isEmpty) {
            accountSource.requestVisitorAccount()
        } else {
            Single.just(BackPressEvent.INSTANCE)
        }
    }
}
