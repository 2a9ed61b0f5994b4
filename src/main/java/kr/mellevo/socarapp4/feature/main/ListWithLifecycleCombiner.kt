package kr.mellevo.socarapp4.feature.main

import app.lifecycle.LifecycleEvent

/**
 * Keeps the list and drops the lifecycle event; a wrong type in either slot throws
 * ClassCastException.
 */
class ListWithLifecycleCombiner : io.reactivex.functions.BiFunction<Any, Any, Any> {

    // lifecycle 이벤트는 무시하고 리스트만 그대로 전달
    override fun apply(obj: Any, obj2: Any): Any {
        obj2 as LifecycleEvent
        return obj as List<*>
    }
}
