/*
 * Sets the visibility of the screen's two help sections from one list of problem types, so a
 * single call updates both sections together.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import app.ui.extensions.setVisible

internal class ReturnSectionVisibilityUpdater(
    private val activity: TorroRelActivity
) : (List<TorroRelActivity.Type>) -> Unit {

    override fun invoke(p1: List<TorroRelActivity.Type>) {
        // Either location modification or policy turns on the location section. An empty list
        // turns off both sections.
        activity.binding.sectionByLocation.setVisible(p1.contains(TorroRelActivity.Type.BY_LOCATION_MODIFICATION) || p1.contains(TorroRelActivity.Type.BY_POLICY))
        activity.binding.sectionBySystemError.setVisible(p1.contains(TorroRelActivity.Type.BY_SYSTEM_ERROR))
    }
}
