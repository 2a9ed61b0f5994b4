package rxext

import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

// Written from its caller (the date-time slider's recommended interval): maps a defined value to a possibly
// missing one; none stays none.
fun <T : Any, R : Any> Single<Optional<T>>.mapOptionSingleElement(mapper: (T) -> R?): Single<Optional<R>> =
    map { option -> option.getOrNull()?.let(mapper).asOptional() }
