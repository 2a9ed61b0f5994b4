package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

/**
 * Like OptionalFlatMapper, except that absent values also reach the predicate and selector, as
 * null.
 */
internal class NullableFlatMapper<out R: Any, T: Any>(
  private val predicate: (T?) -> Boolean,
  private val selector: (T?) -> Flowable<R>
) : (Optional<T?>) -> SingleSource<Optional<T?>> {

  // Tests the possibly absent value; on a match waits until the selected stream completes, then emits the original item.
  override operator fun invoke(item: Optional<T?>): SingleSource<Optional<T?>> {
    // The predicate runs for every item, so it must handle null for an absent value.
    return if (predicate(item.getOrNull())) {
      // toList waits for completion and drops the values; an empty stream still emits the original
      // item.
      selector(item.getOrNull())
        .toList()
        .map { item }

    } else {
      // Non-matching items are re-emitted at once without subscribing to any selected stream.
      Single.just(item)
    }
  }
}
