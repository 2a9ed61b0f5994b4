/*
 * Clears the keyword input field each time it receives a unit event.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import app.uri.emptyText

internal class ClearKeywordHandler(private val activity: SearchActivity) :
    (Unit) -> Unit by { activity.binding.inputKeyword.setText(emptyText()) }
