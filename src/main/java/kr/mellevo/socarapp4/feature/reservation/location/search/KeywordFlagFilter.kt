/*
 * Lets a keyword and focus pair through only when the keyword is non-empty and the field is
 * focused.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.uri.isNotEmpty

object KeywordFlagFilter : (Pair<String, Boolean>) -> Boolean {

    override fun invoke(p1: Pair<String, Boolean>): Boolean {
        val keyword = p1.first
        val focused = p1.second
        return keyword.isNotEmpty() && focused
    }

}
