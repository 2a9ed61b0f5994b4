/*
 * Reacts to tutorial pager selections by storing the position in the view model and starting the
 * end animation on the final page.
 */
package kr.mellevo.socarapp4.feature.main

import androidx.viewpager2.widget.ViewPager2
import app.tutorial.TutorialPage

class TutorialPageChangeListener(
    val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // The state is saved before the end check, so the view model already holds the last
        // position when tutorialEndAnimation runs.
        activity.mainViewModel.setTutorialState(position)
        if (TutorialPage.getState(position) == TutorialPage.tutorialEnd()) {
            activity.tutorialEndAnimation()
        }
    }
}
