package app.lansavik

import kr.mellevo.socarapp4.common.model.UriString

/**
 * Checks whether the count in the update equals one.
 */
object PhotoCountEqualsOneFilter : (Pair<List<UriString>, Int>) -> Boolean {

    override fun invoke(update: Pair<List<UriString>, Int>): Boolean {
        // Only the Int part is checked; the list is ignored, so one filters updates whose second
        // value is one.
        return update.second == 1
    }
}
