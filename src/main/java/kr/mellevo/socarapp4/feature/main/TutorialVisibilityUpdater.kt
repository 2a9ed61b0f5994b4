/*
 * Applies a (page, changed) pair to the tutorial pager and its container.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import app.tutorial.TutorialPage

class TutorialVisibilityUpdater(
    val activity: MainActivity
) : Function1<Pair<Optional<TutorialPage>, Boolean>, Unit> {
    override fun invoke(p1: Pair<Optional<TutorialPage>, Boolean>) {
        val first: Optional<TutorialPage>
        val tutorialPage: TutorialPage?
        val pair = p1
        first = pair.first
        val changed: Boolean = pair.second
        tutorialPage = first.orNull
        // The pager scrolls only when the flag is set and a page exists. An unchanged page avoids
        // an extra smooth scroll.
        if (changed && tutorialPage != null) {
            activity.binding.mainTutorial.mainTutorial.setCurrentItem(tutorialPage.pageOrder, true)
        }
        // Visibility is updated on every call: the tutorial is shown while a page is present and
        // hidden when the Optional is empty.
        activity.binding.mainTutorial.root.setVisible(tutorialPage != null)
    }
}
