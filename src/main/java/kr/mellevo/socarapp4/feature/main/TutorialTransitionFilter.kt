/*
 * True only when the first slot holds a page and the second is empty: (A, empty) passes, while (A,
 * B) or (empty, empty) do not.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import app.tutorial.TutorialPage

object TutorialTransitionFilter : Function1<Pair<Optional<TutorialPage>, Optional<TutorialPage>>, Boolean> {
    override fun invoke(
        p1: Pair<Optional<TutorialPage>, Optional<TutorialPage>>
    ): Boolean {
        return p1.first.isDefined && !p1.second.isDefined
    }
}
