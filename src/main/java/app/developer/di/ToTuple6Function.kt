/*
 * Packs six values, each cast to String, into a Tuple6 and returns it as R.
 */
package app.developer.di

import kr.mellevo.lib.common.Tuple6

private class ToTuple6Function<T1, T2, T3, T4, T5, T6, R> : io.reactivex.functions.Function6<T1, T2, T3, T4, T5, T6, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // An argument that is not a String throws ClassCastException here.
        return Tuple6(t1 as String, t2 as String, t3 as String, t4 as String, t5 as String, t6 as String) as R
    }
}
