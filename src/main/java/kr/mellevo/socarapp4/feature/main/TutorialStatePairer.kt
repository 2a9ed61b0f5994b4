/*
 * Advances a two-slot window: the old second slot becomes the first and the new value fills the
 * second. For example, (A, B) with C yields (B, C), so each result holds the previous and current
 * pages.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import app.tutorial.TutorialPage

object TutorialStatePairer : Function2<Pair<Optional<TutorialPage>, Optional<TutorialPage>>, Optional<TutorialPage>, Pair<Optional<TutorialPage>, Optional<TutorialPage>>> {
    override fun invoke(
        p1: Pair<Optional<TutorialPage>, Optional<TutorialPage>>,
        p2: Optional<TutorialPage>
    ): Pair<Optional<TutorialPage>, Optional<TutorialPage>> {
        return p1.copy(first = p1.second, second = p2)
    }
}
