package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

/**
 * Runs [action] on the possibly absent value when [predicate] matches and emits
 * the original item once the action has produced its result.
 */
class NullableConditionalMap<T : Any, R : Any>(
	private val predicate: (T?) -> Boolean,
	private val action: (T?) -> Single<out R>
) : (Optional<T>) -> SingleSource<Optional<T>> {
	override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
		// The predicate sees null for an empty item, so it must handle null itself.
		return if (predicate(item.getOrNull())) {
			// The action's result is replaced by the original item; its error still propagates.
			action(item.getOrNull()).map { item }
		} else {
			// Non-matching items, including empty ones, are emitted unchanged and immediately.
			Single.just(item)
		}
	}
}
