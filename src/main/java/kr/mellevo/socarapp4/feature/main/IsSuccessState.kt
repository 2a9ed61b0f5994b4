/*
 * Predicate on a tutorial-page/loading-state pair that checks only the state for SUCCESS. The
 * optional tutorial page is ignored.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import app.tutorial.TutorialPage

object IsSuccessState : (Pair<Optional<TutorialPage>, MainViewModel.LoadingState>) -> Boolean {
    override fun invoke(p: Pair<Optional<TutorialPage>, MainViewModel.LoadingState>): Boolean {
        return p.second == MainViewModel.LoadingState.SUCCESS
    }
}
