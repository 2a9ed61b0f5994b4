package kr.mellevo.socarapp4.feature.returns.completion

import app.di.ads.irrelevant

internal class DelayedResultFlow : (Any) -> el.q0_2<Any> {
    override fun invoke(value: Any): el.q0_2<Any> {
        // Whatever the call emits, the original value is passed on.
        return hm.l_2.irrelevant(ContentCardsStorageProvider).map { value }
    }
}
