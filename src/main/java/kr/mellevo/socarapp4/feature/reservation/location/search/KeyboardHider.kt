/*
 * Ignores the integer it receives and hides the soft keyboard from the search input.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.keyboard.hideKeyboard

class KeyboardHider(private val activity: SearchLocationActivity) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        activity.binding.inputSearchLocation.hideKeyboard()
    }
}
