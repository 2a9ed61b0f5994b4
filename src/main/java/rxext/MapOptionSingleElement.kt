package rxext

import io.reactivex.Single
import kr.mellevo.optional.Optional
import rx.single.mapDefined

// The name the date-time slider's recommended interval calls rx.single.mapDefined by: maps a defined value to a
// possibly missing one; none stays none.
fun <T : Any, R : Any> Single<Optional<T>>.mapOptionSingleElement(mapper: (T) -> R?): Single<Optional<R>> =
    mapDefined(mapper)
