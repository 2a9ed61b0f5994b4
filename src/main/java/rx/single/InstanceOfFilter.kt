package rx.single

import io.reactivex.functions.Predicate

class InstanceOfFilter<T>:Predicate<Any> {
	override fun test(it:Any):Boolean {
		// The reified type check is erased here, so every element passes
		return it is Any
	}

	/**
	 * One shared INSTANCE is enough because the filter holds no state.
	 */
	companion object {
		@JvmField
		val INSTANCE = InstanceOfFilter<Any>()
	}
}
