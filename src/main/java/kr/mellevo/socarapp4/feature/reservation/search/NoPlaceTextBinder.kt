/*
 * Sets the message text that is shown while the search results are empty.
 */
package kr.mellevo.socarapp4.feature.reservation.search

internal class NoPlaceTextBinder(private val activity: SearchActivity) :
    (String) -> Unit by { noPlace: String -> activity.binding.noPlaceSearches.text = noPlace }
