package rx.single

import rx.single.Irrelevant
import org.reactivestreams.Subscriber as c_2

/**
 * Pushes the shared Irrelevant marker as a plain trigger with no payload.
 */
fun c_2<Irrelevant>.onNextIrrelevant() {
    onNext(Irrelevant)
}
