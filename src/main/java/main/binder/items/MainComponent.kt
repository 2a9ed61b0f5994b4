/*
 * Base type for main components; the empty companion lets MainComponent.from be declared as
 * extensions.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.Size
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

sealed interface MainComponent {

    val assistant: MainLayoutType
    val hasBlockAccessItem: Boolean
        get() = false
    val expectedSize: Size?
        get() = null

    companion object
}
