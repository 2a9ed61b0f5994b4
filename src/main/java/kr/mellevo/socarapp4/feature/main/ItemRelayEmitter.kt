package kr.mellevo.socarapp4.feature.main

import rxext.irrelevant

/**
 * Runs the TriggerEventInfo action, then emits the original Unit item instead of the action's
 * result.
 */
class ItemRelayEmitter : Function1<Any, el.q0_2<Any>> {

    override fun invoke(obj: Any): el.q0_2<Any> {
        obj as Unit
        val single = hm.l_2.irrelevant(TriggerEventInfo)
        // The item is captured so the Single re-emits it after the action finishes.
        val capturedItemSupplier = CapturedItemSupplierTwo(obj)
        return single.map { capturedItemSupplier(it) }
    }

    class CapturedItemSupplierTwo(val item: Any) : Function1<Any, Any> {

        override fun invoke(obj: Any): Any {
            return item
        }
    }
}
