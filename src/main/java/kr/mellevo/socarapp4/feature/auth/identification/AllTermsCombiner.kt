/*
 * Combines four boolean flags into one that is true only when all four are true, for use with
 * RxJava combine operators.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Function4

class AllTermsCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
	override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
		@Suppress("UNCHECKED_CAST")
		val v1 = t1 as Boolean
		val v2 = t2 as Boolean
		val v3 = t3 as Boolean
		val v4 = t4 as Boolean
		// Each input is cast to Boolean, so a non-Boolean value throws ClassCastException; for
		// example (true, true, false, true) gives false.
		return (v1 && v2 && v3 && v4) as R
	}
}
