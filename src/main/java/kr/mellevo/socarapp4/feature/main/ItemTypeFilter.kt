package kr.mellevo.socarapp4.feature.main

/**
 * Passes only SideMenuSignal values; a later cast to that type depends on it.
 */
public object ItemTypeFilter : ll.q_2<Any> {
    public override fun test(it: Any): Boolean {
        return it is MainViewModel.SideMenuSignal
    }
}
