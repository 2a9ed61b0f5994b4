/*
 * Wraps a HorizontalSpacerV4 as a main component that exposes its height and always maps to the
 * MarginHorizontalV4 layout.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

class HorizontalSpacerComponent(private val horizontalSpacer: HorizontalSpacerV4) : MainComponent {

    override val assistant: MainLayoutType
        get() = MainLayoutType.MarginHorizontalV4

    val height: Int
        get() = horizontalSpacer.height
}
