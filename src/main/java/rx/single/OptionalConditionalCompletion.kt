package rx.single

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource

import kr.mellevo.optional.Optional

/**
 * Runs [action] on a present value matching [predicate], waits for it to finish,
 * then emits the original item.
 */
class OptionalConditionalCompletion<T : Any>(
	private val predicate: (T) -> Boolean,
	private val action: (T) -> Maybe<*>
) : (Optional<T>) -> SingleSource<Optional<T>> {

	override fun invoke(item: Optional<T>): SingleSource<Optional<T>> {
		// The presence check must come first: getOrThrow on an empty item would throw before the
		// predicate runs.
		return if (item.isDefined() && predicate(item.getOrThrow())) {
			// The action's value is discarded; an error from it replaces the original item.
			action(item.getOrThrow())
				.ignoreElement()
				.andThen(Single.just(item))
		} else {
			// Empty or non-matching items are emitted at once without running the action.
			Single.just(item)
		}
	}
}
