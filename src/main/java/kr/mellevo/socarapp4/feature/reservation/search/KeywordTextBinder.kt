/*
 * Writes a keyword into the input as editable text, then moves focus to that field.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.widget.TextView

internal class KeywordTextBinder(private val activity: SearchActivity) :
    (String) -> Unit by { keyword: String ->
        activity.binding.inputKeyword.setText(keyword, TextView.BufferType.EDITABLE)
        activity.binding.inputKeyword.requestFocus()
    }
