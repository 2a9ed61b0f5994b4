/*
 * Puts the given optional text into the search input, with an empty Optional giving empty text,
 * and then runs the activity's input setup.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.widget.TextView
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

/**
 * 입력 텍스트 보여주기 액션을 담당한다.
 *
 * @param activity [SearchLocationActivity]
 */
class SetInputTextAction(private val activity: SearchLocationActivity) : (Optional<String>) -> Unit {

    override fun invoke(it: Optional<String>) {
        activity.binding.inputSearchLocation.setText(it.getOrEmpty(), TextView.BufferType.EDITABLE)
        // This runs after setText, so it works with the new text already in place.
        activity.initInputSearchLocation()
    }
}
