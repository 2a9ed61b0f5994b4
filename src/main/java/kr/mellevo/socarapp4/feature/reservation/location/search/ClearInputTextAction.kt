package kr.mellevo.socarapp4.feature.reservation.location.search

import android.widget.TextView
import app.uri.emptyText

/**
 * 입력 텍스트 삭제 액션을 담당한다.
 *
 * @param activity [SearchLocationActivity]
 */
class ClearInputTextAction(private val activity: SearchLocationActivity) : (Unit) -> Unit {

    /**
     * Uses the EDITABLE buffer type, so the field stays editable after clearing.
     */
    override fun invoke(p1: Unit) = activity.binding.inputSearchLocation.setText(emptyText(), TextView.BufferType.EDITABLE)
}
