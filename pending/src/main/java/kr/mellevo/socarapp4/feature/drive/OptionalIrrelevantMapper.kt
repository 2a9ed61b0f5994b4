/*
 * Wraps OptionalIrrelevantSource for the given Optional with Singles.irrelevant, then maps the
 * result back to that same Optional.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.irrelevant

val OptionalIrrelevantMapper = mapper@ { optional: Optional<*> ->
    return@mapper Singles.irrelevant(OptionalIrrelevantSource(optional)).map { optional }
}
