package kr.mellevo.socarapp4.common.controller

import rx.single.Irrelevant
import io.reactivex.Single

class VisitorAccountFallback(private val accountSource: MemberAuthController) : (Boolean) -> Single<Irrelevant> {
    override fun invoke(isEmpty: Boolean): Single<Irrelevant> {
        // Only an empty state asks for a visitor account; otherwise the Irrelevant value is emitted
        // straight away.
        return if (isEmpty) {
            accountSource.requestVisitorAccount()
        } else {
            Single.just(Irrelevant.INSTANCE)
        }
    }
}
