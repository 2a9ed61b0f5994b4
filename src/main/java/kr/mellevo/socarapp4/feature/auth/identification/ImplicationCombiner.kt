package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.BiFunction

// Combines two flags as "t1 implies t2".
class ImplicationCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
	/**
	 * False t1 always gives true; true t1 gives t2. Non-Boolean inputs throw.
	 */
	override fun apply(t1: T1, t2: T2): R {
		val second = t2 as Boolean
		@Suppress("UNCHECKED_CAST")
		return ((!(t1 as Boolean) || second) as R)
	}
}
