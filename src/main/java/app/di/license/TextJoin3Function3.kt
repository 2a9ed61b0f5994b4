/*
 * Joins three values as text with no separator; 7, 8, 9 give "789".
 */
package app.di.license

import io.reactivex.functions.Function3

class TextJoin3Function3<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R = "$t1$t2$t3" as R
}
