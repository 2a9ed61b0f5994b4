/*
 * Maps each item to a Single from Singles.irrelevant with CallCenterClickLogger, then replaces
 * that Single's value with the item itself.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

internal class ItemMapper : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        return Singles.irrelevant(CallCenterClickLogger).map { item }
    }
}
