/*
 * Packs three values, each cast to String, into a Triple and returns it as R.
 */
package app.developer.di

private class ToTripleFunction<T1, T2, T3, R> : io.reactivex.functions.Function3<T1, T2, T3, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return Triple(t1 as String, t2 as String, t3 as String) as R
    }
}
