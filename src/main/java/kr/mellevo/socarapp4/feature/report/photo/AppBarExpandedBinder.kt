/*
 * Forwards a Boolean to the activity's app bar: true expands it and false collapses it.
 */
package kr.mellevo.socarapp4.feature.report.photo

class AppBarExpandedBinder(private val activity: ReportCarPhotoActivity) : Function1<Boolean, Unit> {

    override fun invoke(expanded: Boolean) {
        activity.binding.appbarLayout.setExpanded(expanded)
    }

}
