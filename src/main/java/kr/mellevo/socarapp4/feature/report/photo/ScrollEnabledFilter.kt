/*
 * Passes scroll events, ignoring their values, only while the activity's programmaticScroll flag
 * is false.
 */
package kr.mellevo.socarapp4.feature.report.photo

class ScrollEnabledFilter(private val activity: ReportCarPhotoActivity) : Function1<Pair<Int?, Boolean?>, Boolean> {
    override fun invoke(it: Pair<Int?, Boolean?>): Boolean {
        return !activity.programmaticScroll.get()
    }
}
