/*
 * Shows or hides the main item container based on whether a layout is present, and rebuilds its
 * child views from a present layout.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems

class MainItemsRenderer(
    val activity: MainActivity
) : Function1<Optional<MainLayoutItems>, Unit> {
    override fun invoke(p1: Optional<MainLayoutItems>) {
        val items: MainLayoutItems?
        activity.binding.mainItemContainer.setVisible(p1.isDefined)
        items = p1.orNull
        if (items != null) {
            // Only a defined Optional reaches this call.
            activity.reconstructMainViews(activity.binding.mainItemContainer, items.items)
        }
    }
}
