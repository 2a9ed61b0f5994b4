package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant as BackPressEvent

/**
 * Rejects every back press event regardless of its contents.
 */
public object AlwaysFalse : Function1<BackPressEvent, Boolean> {
    public override fun invoke(it: BackPressEvent): Boolean {
        return false
    }
}
