package rx.single

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

/**
 * Runs a side stream for each matching present value and then passes the original Optional through
 * unchanged.
 */
internal class OptionalFlatMapper<out R: Any, T: Any>(
  private val predicate: (T) -> Boolean,
  private val selector: (T) -> Flowable<R>
) : (Optional<T>) -> SingleSource<Optional<T>> {

  // For a present value that matches, waits until the selected stream completes, then emits the original item.
  override operator fun invoke(
    item: Optional<T>
  ): SingleSource<Optional<T>> {
    // isDefined is checked first, so getOrThrow is reached only for a present value.
    return if (item.isDefined() && predicate(item.getOrThrow())) {
      // toList waits for completion and discards emitted values; an empty stream still emits the
      // item, and an error fails the Single.
      selector(item.getOrThrow())
        .toList()
        .map { item }

    } else {
      // Absent or non-matching items pass through at once without calling the selector.
      Single.just(item)
    }
  }
}
