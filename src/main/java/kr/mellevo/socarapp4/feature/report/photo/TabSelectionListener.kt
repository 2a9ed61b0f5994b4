/*
 * Reports tab selections to the view model. Selecting a null tab or any tab other than the first
 * collapses the expanded title.
 */
package kr.mellevo.socarapp4.feature.report.photo

import com.google.android.material.tabs.TabLayout
import kr.mellevo.optional.asOptional

class TabSelectionListener(private val activity: ReportCarPhotoActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // not implemnet
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 leaves the title state unchanged.
        if (tab == null || tab.position != 0) activity.viewModel.isExpandedTitle().onNext(false)
        // A new position is forwarded only when neither isTabSelectionLocked nor isSelectingTab is
        // set, so selections made by TabPositionBinder do not echo back. A null tab yields an
        // empty Optional.
        if (!activity.isTabSelectionLocked.get() && !activity.isSelectingTab.get()) {
            activity.viewModel.tabPosition.onNext(tab?.position.asOptional())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // not implemnet
    }

}
