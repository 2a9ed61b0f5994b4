package app.relay

import rx.single.Irrelevant
import kr.mellevo.optional.Optional

/**
 * 값 자체가 의미 없을 때 [StateRelay]에 [Irrelevant]를 방출하는 함수
 */
fun StateRelay<Irrelevant>.onNextIrrelevant() {
    // Every call emits the same Irrelevant instance, so subscribers should react to the
    // emission itself, not its content.
    onNext(Irrelevant)
}

/**
 * 값 자체가 의미 없을 때 [StateRelay]에 [Irrelevant]를 담은 [Optional]을 방출하는 함수
 */
fun StateRelay<Optional<Irrelevant>>.onNextOptionalIrrelevant() {
    // Always wraps a present value, never an empty Optional.
    onNext(Optional(Irrelevant))
}
