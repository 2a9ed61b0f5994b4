package kr.mellevo.socarapp4.feature.main

/**
 * Passes only PushCenterSignal values despite the filter's name.
 */
public object IsMainItemFilter : ll.q_2<Any> {
    public override fun test(it: Any): Boolean {
        return it is MainViewModel.PushCenterSignal
    }
}
