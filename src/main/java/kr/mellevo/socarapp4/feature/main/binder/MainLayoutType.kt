/*
 * Describes each kind of main-screen block as an enum entry holding a margin, an optional ratio
 * string and an optional binder function. A caller picks an entry, then calls its binder with an
 * inflater, the component to show, the parent view group and a click handler. The binder casts the
 * generic MainComponent to the subtype that entry expects and hands everything to a shared binder
 * object, whose createView returns the ViewBinding. No state is kept here; each entry only routes
 * one component to one binder.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import main.binder.items.BannerComponent
import main.binder.items.CollectionComponent
import main.binder.items.CollectionComponent.CarouselV5Collection
import main.binder.items.CollectionComponent.CarouselV6Collection
import main.binder.items.CollectionComponent.ContainerV5Collection
import main.binder.items.CollectionComponent.FullV6Collection
import main.binder.items.CollectionComponent.HalfV5Collection
import main.binder.items.CollectionComponent.LargeHalfV4Collection
import main.binder.items.CollectionComponent.MediumHalfV4Collection
import main.binder.items.CollectionComponent.MediumThirdV4Collection
import main.binder.items.CollectionComponent.SmallContainerV4Collection
import main.binder.items.CollectionComponent.SmallHalfV4Collection
import main.binder.items.CollectionComponent.ThirdV5Collection
import main.binder.items.HorizontalSpacerComponent
import main.binder.items.MainComponent
import main.binder.items.NotiMediumFullItem
import main.binder.items.TitleItem

/**
 * Every binder has the same four-parameter shape, so callers can invoke any entry without knowing
 * its component subtype. The subtype is checked only by the unchecked "as" cast inside each
 * lambda, so passing, say, a TitleItem to a Banner entry throws ClassCastException instead of
 * being skipped. The binder defaults to null, so callers must handle entries with no binder.
 */
enum class MainLayoutType(
    val componentMargin: Int,
    val ratio: String?,
    val binder: ((LayoutInflater, MainComponent, ViewGroup, ClickHandler) -> ViewBinding)? = null,
) {
    /**
     * Has no ratio and no binder, so anything mapped here cannot be turned into a view through
     * this enum; callers must test the binder for null before invoking it.
     */
    UnknownLayoutType(LayoutDimens.defaultMarginPx, null, null),
    /**
     * Ratios are stored as text of two numbers separated by a colon, such as "1:0.816" here or
     * "343:160" further down. Null means the entry supplies no ratio.
     */
    CollectionLargeHalf(LayoutDimens.defaultMarginPx, "1:0.816", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        CollectionBinder.instance.createView(layoutInflater, mainLayoutItem as CollectionComponent, rootView, clickHandler)
    }),
    CollectionSmallHalf(LayoutDimens.defaultMarginPx, "1:0.256", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerListBinder.instance.createView(layoutInflater, mainLayoutItem as CollectionComponent, rootView, clickHandler)
    }),
    CollectionSmallThird(LayoutDimens.defaultMarginPx, "1:0.256", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        TransparentBgBinder.instance.createView(layoutInflater, mainLayoutItem as CollectionComponent, rootView, clickHandler)
    }),
    BannerSmallFull(LayoutDimens.defaultMarginPx, "1:0.256", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainBannerSmallFullBinder.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    BannerMediumFull(LayoutDimens.defaultMarginPx, "1:0.408", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainBannerMediumFullBinder.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    /**
     * Unlike the other banner entries, this one has a null ratio. Any sizing for it must come from
     * somewhere other than this field.
     */
    BannerLargeHalf(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainBannerLargeHalfBinder.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    BannerLargeFull(LayoutDimens.defaultMarginPx, "343:160", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        BannerLargeFullBinder.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    BannerSmallHorizontalScroll(LayoutDimens.defaultMarginPx, "375:90", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        HorizontalScrollBinder.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    CollectionSmallFourthV4(LayoutDimens.defaultMarginPx, "1:0.256", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerWhiteBgBinder.instance.createView(layoutInflater, mainLayoutItem as CollectionComponent, rootView, clickHandler)
    }),
    CollectionSmallFullV4(LayoutDimens.defaultMarginPx, "1:0.256", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerTransparentBgBinder2.instance.createView(layoutInflater, mainLayoutItem as CollectionComponent, rootView, clickHandler)
    }),
    /**
     * This entry reaches its binder through getInstance() rather than the instance property. It
     * also casts to NotiMediumFullItem instead of a BannerComponent or CollectionComponent
     * subtype.
     */
    NotiMediumFull(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        NotiMediumFullBinder.getInstance().createView(layoutInflater, mainLayoutItem as NotiMediumFullItem, rootView, clickHandler)
    }),
    /**
     * The lambda casts to TitleItem, so only title components are valid input for this entry.
     */
    TitleV4(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        TitleBinder.instance.createView(layoutInflater, mainLayoutItem as TitleItem, rootView, clickHandler)
    }),
    /**
     * From here on, most entries cast to a concrete nested CollectionComponent subtype rather than
     * CollectionComponent itself. The cast fails for any other collection kind, even if the shared
     * binder could draw it.
     */
    CollectionMediumThirdV4(LayoutDimens.defaultMarginPx, "1:0.408", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerTransparentBgBinder.instance.createView(layoutInflater, mainLayoutItem as MediumThirdV4Collection, rootView, clickHandler)
    }),
    /**
     * The cast here is to HorizontalSpacerComponent, so this entry only accepts spacer components.
     */
    MarginHorizontalV4(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        ContainerTransparentBgBinder.instance.createView(layoutInflater, mainLayoutItem as HorizontalSpacerComponent, rootView, clickHandler)
    }),
    BannerV4(LayoutDimens.defaultMarginPx, "1:0.408", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainBannerMediumFullBinder2.instance.createView(layoutInflater, mainLayoutItem as BannerComponent, rootView, clickHandler)
    }),
    CollectionMediumHalfV4(LayoutDimens.defaultMarginPx, "1:0.466", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerTransparentBinder.instance.createView(layoutInflater, mainLayoutItem as MediumHalfV4Collection, rootView, clickHandler)
    }),
    CollectionSmallHalfV4(LayoutDimens.defaultMarginPx, "1:0.233", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainContainerFillerBinder.instance.createView(layoutInflater, mainLayoutItem as SmallHalfV4Collection, rootView, clickHandler)
    }),
    CollectionSmallContainerV4(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        SmallCollectionBinder2.instance.createView(layoutInflater, mainLayoutItem as SmallContainerV4Collection, rootView, clickHandler)
    }),
    CollectionLargeHalfV4(LayoutDimens.defaultMarginPx, "1:0.636", { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        TransparentContainerBinder.instance.createView(layoutInflater, mainLayoutItem as LargeHalfV4Collection, rootView, clickHandler)
    }),
    CollectionThirdV5(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        RatioBinder.instance.createView(layoutInflater, mainLayoutItem as ThirdV5Collection, rootView, clickHandler)
    }),
    CollectionHalfV5(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        ContainerTransparentBgBinder3.instance.createView(layoutInflater, mainLayoutItem as HalfV5Collection, rootView, clickHandler)
    }),
    /**
     * One of only two entries whose componentMargin is 0, the other being CollectionCarouselV6.
     * Every other entry uses LayoutDimens.defaultMarginPx.
     */
    CollectionCarouselV5(0, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        CollectionCarouselV5Binder.instance.createView(layoutInflater, mainLayoutItem as CarouselV5Collection, rootView, clickHandler)
    }),
    CollectionContainerV5(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        MainComponentContainerBinder.getInstance().createView(layoutInflater, mainLayoutItem as ContainerV5Collection, rootView, clickHandler)
    }),
    CollectionCarouselV6(0, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        CollectionCarouselV6Binder.instance.createView(layoutInflater, mainLayoutItem as CarouselV6Collection, rootView, clickHandler)
    }),
    CollectionFullV6(LayoutDimens.defaultMarginPx, null, { layoutInflater, mainLayoutItem, rootView, clickHandler ->
        ContainerTransparentBgBinder2.getInstance().createView(layoutInflater, mainLayoutItem as FullV6Collection, rootView, clickHandler)
    }),
    /**
     * The semicolon ends the entry list so that the companion object can follow. New layout kinds
     * must be added above it.
     */
    ;

    companion object {
        /**
         * A Float value of 16, which is separate from the Int margins the entries take from
         * LayoutDimens.defaultMarginPx. Changing this constant does not change any entry's
         * componentMargin.
         */
        const val DEFAULT_COMPONENT_MARGIN = 16f
    }
}
