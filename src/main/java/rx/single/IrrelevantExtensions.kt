package rx.single

import app.di.ads.Irrelevant
import u00.c_2

/**
 * Pushes the shared Irrelevant marker as a plain trigger with no payload.
 */
fun c_2<Irrelevant>.onNextIrrelevant() {
    onNext(Irrelevant)
}
