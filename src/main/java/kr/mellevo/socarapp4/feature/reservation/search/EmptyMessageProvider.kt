/*
 * Picks the message for an empty list: a blank keyword such as "   " gives the no-history text,
 * and any other keyword gives the no-result text.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import mellevo.Mellevo.R

internal class EmptyMessageProvider(private val activity: SearchActivity) :
    (String) -> String by { keyword: String ->
        activity.context.getString(
            if (keyword.isBlank())
                R.string.noti_no_search_history
            else
                R.string.noti_no_search_result_found
        )
    }
