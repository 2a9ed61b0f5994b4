/*
 * Emits Irrelevant as the next item to a Subscriber typed on it.
 */
package rx.single

import rx.single.Irrelevant
import org.reactivestreams.Subscriber

fun Subscriber<Irrelevant>.onNextIrrelevant() {
    onNext(Irrelevant)
}
