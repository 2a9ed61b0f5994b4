/*
 * Declares injection of the tutorial move page fragment.
 */
package app.di.maintutorial

import kr.mellevo.socarapp4.feature.main.tutorial.pages.move.MainTutorialMoveFragment

interface MainTutorialMoveComponent {
    fun inject(fragment: MainTutorialMoveFragment)
}
