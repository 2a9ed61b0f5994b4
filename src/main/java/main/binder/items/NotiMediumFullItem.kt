/*
 * Main screen item that exposes a NotiMediumFullV4 notice's fields through getters, which read the
 * notice again on each access, and tags itself with the NotiMediumFull layout type.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.NotiMediumFullV4
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

class NotiMediumFullItem(
        val notice: NotiMediumFullV4,
) : MainComponent, ComponentItem {
    override val actionUrl: String get() = notice.actionUrl
    val image: Image? get() = notice.image
    val title: Text? get() = notice.title
    val subTitle: Text? get() = notice.subTitle
    override val componentName: String get() = notice.componentName
    override val assistant: MainLayoutType get() = MainLayoutType.NotiMediumFull
}
