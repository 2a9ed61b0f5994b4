/*
 * Only logs a click on the search text field; it changes no state and triggers no search.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class TextFieldClickHandler(private val activity: SearchLocationActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.viewModel.logClickTextField()
    }

}
