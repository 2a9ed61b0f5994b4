package rx.single

/**
 * Returns the same stored value whatever argument it receives.
 */
class ConstantFunction<T>(
	val value: T
) : (Any) -> T {
	override fun invoke(it: Any): T = value
}
