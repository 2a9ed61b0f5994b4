/*
 * Wraps a Kotlin (Any?) -> Boolean function as an RxJava Predicate so it can be passed to
 * operators such as filter.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

// Adapts a Kotlin predicate; every kind delegates to the same function.
class FilterPredicate(val kind: Int, val predicate: (Any?) -> Boolean) : Predicate<Any?> {
	/**
	 * Returns whatever the wrapped function returns for t, so the result depends only on t and
	 * never on kind. If the function throws, the exception propagates, and inside an RxJava filter
	 * it ends the stream with an error.
	 */
	override fun test(t: Any?): Boolean {
		return when (kind) {
			0 -> predicate(t)
			1 -> predicate(t)
			2 -> predicate(t)
			3 -> predicate(t)
			4 -> predicate(t)
			5 -> predicate(t)
			6 -> predicate(t)
			7 -> predicate(t)
			8 -> predicate(t)
			9 -> predicate(t)
			10 -> predicate(t)
			11 -> predicate(t)
			12 -> predicate(t)
			13 -> predicate(t)
			14 -> predicate(t)
			15 -> predicate(t)
			16 -> predicate(t)
			17 -> predicate(t)
			18 -> predicate(t)
			19 -> predicate(t)
			20 -> predicate(t)
			21 -> predicate(t)
			22 -> predicate(t)
			23 -> predicate(t)
			24 -> predicate(t)
			25 -> predicate(t)
			26 -> predicate(t)
			27 -> predicate(t)
			28 -> predicate(t)
			else -> predicate(t)
		}
	}
}
