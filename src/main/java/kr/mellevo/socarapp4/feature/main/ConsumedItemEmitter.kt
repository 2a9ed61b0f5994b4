/*
 * Rx flat-map step that takes a Unit, builds a Single from Singles.irrelevant(TutorialSkipClick),
 * and replaces that Single's emitted value with the received Unit.
 */
package kr.mellevo.socarapp4.feature.main

import rx.single.irrelevant

class ConsumedItemEmitter : Function1<Any, io.reactivex.SingleSource<Any>> {

    override fun invoke(obj: Any): io.reactivex.SingleSource<Any> {
        // A non-Unit input fails here with a ClassCastException.
        obj as Unit
        val single = io.reactivex.rxkotlin.Singles.irrelevant(TutorialSkipClick)
        val capturedItemSupplier = CapturedItemSupplier(obj)
        return single.map { capturedItemSupplier(it) }
    }

    class CapturedItemSupplier(val item: Any) : Function1<Any, Any> {

        override fun invoke(obj: Any): Any {
            return item
        }
    }
}
