/*
 * Publishes each focus change of the search input to the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class SearchFocusHandler(private val activity: SearchLocationActivity) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        activity.viewModel.focusedInputSearchKeyword.onNext(focused)
        // On gaining focus, moves the cursor to the end of the text, or to 0 when the text is
        // null, and fires the search trigger.
        if (focused) {
            activity.binding.inputSearchLocation.setSelection(activity.binding.inputSearchLocation.text?.length ?: 0)
            activity.viewModel.searchTrigger.onNext(true)
        }
    }

}
