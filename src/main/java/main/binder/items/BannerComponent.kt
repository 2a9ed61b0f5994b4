/*
 * Wraps a BannerV4 as a main component that forwards its action URL, component name and banner
 * type, and always reports the BannerV4 layout type.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.v4.BannerV4
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

class BannerComponent(private val banner: BannerV4) : MainComponent, ComponentItem {

    override val actionUrl: String
        get() = banner.actionUrl

    override val componentName: String
        get() = banner.componentName

    override val assistant: MainLayoutType
        get() = MainLayoutType.BannerV4

    val bannerType: BannerType
        get() = banner.bannerType
}
