/*
 * Main screen item that wraps a TitleV4 layout, exposes its text as title and tags itself with the
 * TitleV4 layout type.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.TitleV4
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

class TitleItem(
        val titleLayout: TitleV4
) : MainComponent {
    override val assistant: MainLayoutType get() = MainLayoutType.TitleV4
    val title: Text? get() = titleLayout.text
}
