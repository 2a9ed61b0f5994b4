package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant

/**
 * Rejects every Irrelevant value regardless of its contents.
 */
public object AlwaysFalse : Function1<Irrelevant, Boolean> {
    public override fun invoke(it: Irrelevant): Boolean {
        return false
    }
}
