/*
 * Pairs the requested tutorial page with a flag that is true when it differs from
 * TutorialPage.getState of the pager's current item.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import app.tutorial.TutorialPage

class TutorialStateMapper(
    val activity: MainActivity
) : Function1<Pair<Optional<TutorialPage>, MainViewModel.LoadingState>, Pair<Optional<TutorialPage>, Boolean>> {
    override fun invoke(p1: Pair<Optional<TutorialPage>, MainViewModel.LoadingState>): Pair<Optional<TutorialPage>, Boolean> {
        val first: Optional<TutorialPage>
        val tutorialPage: TutorialPage?
        first = p1.first
        val companion: TutorialPage.Companion = TutorialPage.Companion
        tutorialPage = first.orNull
        // The LoadingState in the input's second slot is never read. An empty Optional compares
        // the current state against null.
        return Pair(first, companion.getState(activity.binding.mainTutorial.mainTutorial.currentItem) != tutorialPage)
    }
}
