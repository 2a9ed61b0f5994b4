package app.relay

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.optional.Optional

/**
 * 값 자체가 의미 없을 때 [EventRelay]에 [BackPressEvent]를 방출하는 함수
 */
fun EventRelay<BackPressEvent>.onNextIrrelevant() {
    // Every call emits the same BackPressEvent instance, so subscribers should react to the
    // emission itself, not its content.
    onNext(BackPressEvent)
}

/**
 * 값 자체가 의미 없을 때 [EventRelay]에 [BackPressEvent]를 담은 [Optional]을 방출하는 함수
 */
fun EventRelay<Optional<BackPressEvent>>.onNextOptionalIrrelevant() {
    // Always wraps a present value, never an empty Optional.
    onNext(Optional(BackPressEvent))
}
