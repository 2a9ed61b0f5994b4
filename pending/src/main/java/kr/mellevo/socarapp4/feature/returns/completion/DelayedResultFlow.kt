/*
 * Runs the irrelevant single built from ContentCardsStorageProvider, then passes the incoming
 * value through unchanged.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.irrelevant

internal class DelayedResultFlow : (Any) -> io.reactivex.SingleSource<Any> {
    override fun invoke(value: Any): io.reactivex.SingleSource<Any> {
        return io.reactivex.rxkotlin.Singles.irrelevant(ContentCardsStorageProvider).map { value }
    }
}
