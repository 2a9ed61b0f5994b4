/*
 * Gives the search input focus and then shows the soft keyboard for it, ignoring the Unit
 * argument.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.keyboard.showKeyboard

/**
 * 입력 창에 focus를 주고 키보드를 보여준다.
 */
class SearchInputFocusAction(private val activity: SearchLocationActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.binding.inputSearchLocation.requestFocus()
        activity.binding.inputSearchLocation.showKeyboard()
    }
}
