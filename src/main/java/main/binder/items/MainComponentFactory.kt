/*
 * Turns V5 and V6 main-layout protocol components into MainComponent instances by switching on
 * their data variant, and derives a ratio string for any component. The two from overloads differ
 * only in which variants they accept: V5 handles CollectionCarouselV5, while V6 handles
 * CollectionCarouselV6 and CollectionFullV6 instead. Collection variants pass the item list plus
 * the component size. SmallFullV4 is the exception: it reads contents and passes no size.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.v5.MainLayoutComponentV5
import kr.mellevo.protocol.config.app.v6.MainLayoutComponentV6
import kr.mellevo.socarapp4.feature.main.binder.toAdjustedRatioString

/**
 * Both when expressions cover every Data variant plus null without an else branch, so a new
 * protocol variant fails to compile until it is mapped here.
 */
internal fun MainComponent.Companion.from(itemV5: MainLayoutComponentV5): MainComponent {
    return when (val data = itemV5.data) {
        is MainLayoutComponentV5.Data.HorizontalSpacerV4 -> HorizontalSpacerComponent(data.horizontalSpacerV4)
        is MainLayoutComponentV5.Data.TitleV4 -> TitleItem(data.titleV4)
        is MainLayoutComponentV5.Data.BannerV4 -> BannerComponent(data.bannerV4)
        is MainLayoutComponentV5.Data.CollectionSmallFullV4 -> CollectionComponent.SmallFullV4Collection(data.collectionSmallFullV4.contents)
        is MainLayoutComponentV5.Data.CollectionThirdV5 -> CollectionComponent.ThirdV5Collection(data.collectionThirdV5.items, data.collectionThirdV5.componentSize)
        is MainLayoutComponentV5.Data.CollectionHalfV5 -> CollectionComponent.HalfV5Collection(data.collectionHalfV5.items, data.collectionHalfV5.componentSize)
        is MainLayoutComponentV5.Data.CollectionCarouselV5 -> CollectionComponent.CarouselV5Collection(data.collectionCarouselV5.items, data.collectionCarouselV5.componentSize)
        is MainLayoutComponentV5.Data.CollectionContainerV5 -> CollectionComponent.ContainerV5Collection(data.collectionContainerV5.items, data.collectionContainerV5.componentSize)
        is MainLayoutComponentV5.Data.NotiMediumFullV4 -> NotiMediumFullItem(data.notiMediumFullV4)
        // A component with no data throws IllegalArgumentException instead of returning a
        // placeholder, so one empty entry aborts the call unless the caller catches it.
        null -> throw IllegalArgumentException("MainLayoutComponentV5.Data is null")
    }
}

internal fun MainComponent.Companion.from(itemV6: MainLayoutComponentV6): MainComponent {
    return when (val data = itemV6.data) {
        is MainLayoutComponentV6.Data.HorizontalSpacerV4 -> HorizontalSpacerComponent(data.horizontalSpacerV4)
        is MainLayoutComponentV6.Data.TitleV4 -> TitleItem(data.titleV4)
        is MainLayoutComponentV6.Data.BannerV4 -> BannerComponent(data.bannerV4)
        is MainLayoutComponentV6.Data.CollectionSmallFullV4 -> CollectionComponent.SmallFullV4Collection(data.collectionSmallFullV4.contents)
        is MainLayoutComponentV6.Data.CollectionThirdV5 -> CollectionComponent.ThirdV5Collection(data.collectionThirdV5.items, data.collectionThirdV5.componentSize)
        is MainLayoutComponentV6.Data.CollectionHalfV5 -> CollectionComponent.HalfV5Collection(data.collectionHalfV5.items, data.collectionHalfV5.componentSize)
        is MainLayoutComponentV6.Data.CollectionContainerV5 -> CollectionComponent.ContainerV5Collection(data.collectionContainerV5.items, data.collectionContainerV5.componentSize)
        is MainLayoutComponentV6.Data.CollectionCarouselV6 -> CollectionComponent.CarouselV6Collection(data.collectionCarouselV6.items, data.collectionCarouselV6.componentSize)
        is MainLayoutComponentV6.Data.CollectionFullV6 -> CollectionComponent.FullV6Collection(data.collectionFullV6.items, data.collectionFullV6.componentSize)
        is MainLayoutComponentV6.Data.NotiMediumFullV4 -> NotiMediumFullItem(data.notiMediumFullV4)
        null -> throw IllegalArgumentException("MainLayoutComponentV6.Data is null")
    }
}

/**
 * Prefers the layout type's own ratio. Only when that is null does it fall back to the component's
 * expected size, adjusted with 32f. V4 collections and components that keep the default null
 * expectedSize then return null.
 */
internal fun MainComponent.getRatioString(): String? =
    assistant.ratio
        ?: expectedSize?.toAdjustedRatioString(32f)
