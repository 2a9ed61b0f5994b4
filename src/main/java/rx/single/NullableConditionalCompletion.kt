package rx.single

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

/**
 * Runs [action] on the possibly absent value when [predicate] matches, waits for
 * it to finish, then emits the original item.
 */
class NullableConditionalCompletion<T : Any>(
	private val predicate: (T?) -> Boolean,
	private val action: (T?) -> Maybe<*>
) : (Optional<T>) -> SingleSource<Optional<T>> {
	override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
		// Null stands in for an empty item, so the predicate must accept null.
		return if (predicate(item.getOrNull())) {
			// Only completion matters; any emitted value is ignored, but errors still propagate.
			action(item.getOrNull())
			.ignoreElement()
			.andThen(Single.just(item))
		} else {
			// Non-matching items, including empty ones, are emitted unchanged and immediately.
			Single.just(item)
		}
	}
}
