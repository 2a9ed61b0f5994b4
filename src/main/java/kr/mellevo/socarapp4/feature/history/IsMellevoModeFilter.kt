/*
 * Predicate on the history tab mode; every mode other than MELLEVO returns false.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.feature.history.HistoryType.MELLEVO

object IsMellevoModeFilter : (HistoryType) -> Boolean {

    override fun invoke(p1: HistoryType): Boolean {
        // Lets only MELLEVO mode through.
        return p1 == MELLEVO
    }
}
