/*
 * Builds the sidebar drawer: once onInject has filled the injected fields, onViewCreated
 * subscribes view-model streams and view clicks to small handler objects, each bound to the
 * fragment lifecycle. Menu rows arrive as whole lists that SidebarAdapter maps to three holder
 * classes by ItemHolder subtype. Banners flow through drawNextBanner, triggered on show and
 * whenever bannerAdUrls changes, and through drawBanner, which loads the image with Glide;
 * BannerLoadListener then colours the side strips from the bitmap's edge pixels. Scroll position
 * drives the shadow alpha, and onContentShow requests a refresh and logs view analytics.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ViewBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.rxview.clicks
import app.dimension.dpToPx
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.setPaddingBottom
import app.ui.extensions.setPaddingTop
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import sidebar.ApiErrorFunctionsModule
import sidebar.SidebarContentListener
import sidebar.SidebarController
import sidebar.SidebarViewModelModule
import sidebar.BadgeRefresher
import sidebar.BannerAdOrderMapper
import sidebar.BannerClickAnalytics
import sidebar.BannerLinkOpener
import sidebar.BusinessBadgeVisibility
import sidebar.CreditTextUpdater
import sidebar.EmailBinder
import sidebar.MyCreditNavigator
import sidebar.MyPageNavigator
import sidebar.NotificationBadgeVisibility
import sidebar.PassportBadgeVisibility
import sidebar.RecentBannerLoader
import sidebar.SettingsNavigator
import sidebar.SidebarBannerSelector
import sidebar.UserNameBinder
import kr.mellevo.protocol.server.subscription.isSubscribing
import mellevo.Mellevo.databinding.FragmentSidebarBinding
import mellevo.Mellevo.databinding.ItemDrawerDividerBinding
import mellevo.Mellevo.databinding.ItemDrawerMenuBinding
import mellevo.Mellevo.databinding.ItemDrawerSubmenuBinding

/**
 * The lateinit fields below are only set by inject(this) in onInject, so onInject must run before
 * onViewCreated or onContentShow reads them.
 */
class SidebarFragment : ViewBindingFragment<FragmentSidebarBinding>(), SidebarContentListener {

    /**
     * Used as catchErrorFunctions on data streams and as onError for the background reads (banner
     * analytics, bannerAdUrls, drawBanner, drawNextBanner).
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Used for click streams and as the terminal onError of most subscriptions in onViewCreated.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var viewModel: SidebarViewModel

    /**
     * Null when the RecyclerView holds no SidebarAdapter, for example before onViewCreated assigns
     * one; callers use ?. so submitList is then skipped.
     */
    val adapter: SidebarAdapter?
        get() = binding.mainSidebar.drawerMenu.adapter as? SidebarAdapter

    /**
     * Hiding cancels nothing; subscriptions keep running until their lifecycle ends.
     */
    override fun onContentHide() = Unit

    /**
     * Runs in this order: ask for a refresh, pick the next banner, log the page view, then log the
     * current banner as a separate read.
     */
    override fun onContentShow() {
        viewModel.refreshSidebar.onNextIrrelevant()
        drawNextBanner()
        AnalyticsEvent.View(
            page_name = "sidebar",
        ).logAnalytics()
        // Reads recentDrawnBanner on its own, not after drawNextBanner finishes, so it logs
        // whatever banner is stored when the read runs; an empty option completes with nothing
        // logged.
        viewModel.recentDrawnBanner.get()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    it.run {
                        AnalyticsEvent.View(
                            component_type = "marketing",
                            component_id = id,
                            component_category = "sidebar_banner",
                            component_order = order,
                            target_link = link,
                        ).logAnalytics()
                    }
                },
            )
    }

    /**
     * The binding is inflated through FragmentSidebarBinding::inflate.
     */
    override fun getBindingInflater() = BindingHolder(FragmentSidebarBinding::inflate)
    /**
     * Adds the error-functions module and the view-model module to the app component, then injects
     * this fragment's fields. The context supplier falls back to appContext when the fragment is
     * detached and context is null; savedInstanceState is handed to the view-model module.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(
                ApiErrorFunctionsModule(
                    contextSupplier = {
                        fragment.context ?: appContext
                    },
                ),
            )
            .plus(
                SidebarViewModelModule(
                    fragment = fragment,
                    savedState = savedInstanceState,
                ),
            )
            .inject(this)
    }

    /**
     * Most subscriptions here share one chain: errors go to the given handler through
     * catchErrorFunctions and onCatchResumeNext, repeatWhen with Flowables.whenEnd() decides
     * whether to resubscribe after completion, results move to the main thread, only the latest
     * value is kept under backpressure, and untilLifecycle(fragment) ends the subscription with
     * the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Notification badge visibility follows the indications for NOTIFICATION_MENU.
        viewModel.getIndications(MenuAlertId.NOTIFICATION_MENU)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = NotificationBadgeVisibility(this),
            )

        // Ticks at once (initial delay 0) and then every BADGE_REFRESH_INTERVAL_MILLIS, 3000 ms.
        // There is no observeOnMain, so BadgeRefresher is invoked on an io thread;
        // onBackpressureLatest drops ticks it cannot keep up with.
        Flowable.interval(
            /* initialDelay = */
            0,
            /* period = */
            BADGE_REFRESH_INTERVAL_MILLIS,
            /* unit = */
            TimeUnit.MILLISECONDS,
            /* scheduler = */
            Schedulers.io(),
        )
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BadgeRefresher(this),
            )

        viewModel.user.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UserNameBinder(this),
            )

        viewModel.email.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = EmailBinder(this),
            )

        // distinctUntilChanged stops a repeated corporate flag from rebinding the business badge.
        viewModel.isCorporateMember.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BusinessBadgeVisibility(this),
            )

        // Each Option of subscription state becomes an Option of isSubscribing, so
        // distinctUntilChanged drops updates that do not flip that flag or its presence.
        viewModel.passportSubscribeState
            .map { option -> option.map { it.isSubscribing } }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassportBadgeVisibility(this),
            )

        // Notification button clicks are throttled, kept only while filterActivityStable lets them
        // through, and go to MyPageNavigator; errors use the dialog handler.
        binding.mainSidebar.drawerHeader.buttonNotification.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MyPageNavigator(this),
            )

        // Clicking the user information block leads to SettingsNavigator.
        binding.mainSidebar.drawerHeader.containerUserInformation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SettingsNavigator(this),
            )

        // Only changed credit values reach CreditTextUpdater.
        viewModel.currentCredit.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CreditTextUpdater(this),
            )

        // Clicking the credit block leads to MyCreditNavigator.
        binding.mainSidebar.drawerHeader.containerCurrentCredit.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MyCreditNavigator(this),
            )

        // Only the fact that the URLs changed matters here; drawNextBanner reads the banner to show
        // from recentDrawnBanner itself.
        viewModel.bannerAdUrls.flowable()
            .mapIrrelevant()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = { drawNextBanner() },
            )

        // Each click reads the banner stored at that moment, so an empty option makes the click do
        // nothing. For a defined banner, click analytics are logged before the link is opened.
        binding.mainSidebar.sidebarBannerContainer
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle { viewModel.recentDrawnBanner.get() }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingle { banner -> Single.just(banner) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    BannerClickAnalytics(it).invoke()
                    BannerLinkOpener(this).invoke(it)
                },
            )

        // Sets the initial shadow once the view is laid out, so it is right before the user
        // scrolls at all.
        binding.mainSidebar.scrollContainerSidebar.doOnLayout { updateShadowAlpha(targetScrollY = null) }
        // Every scroll event passes the new scrollY, so the shadow does not read the container's
        // own scroll position.
        binding.mainSidebar.scrollContainerSidebar.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            updateShadowAlpha(targetScrollY = scrollY)
        }

        // Assigned before the sidebarMenuItems subscription below, so the adapter getter is not
        // null when the first list arrives.
        binding.mainSidebar.drawerMenu.adapter = SidebarAdapter()
        binding.mainSidebar.drawerMenu.layoutManager =
            LinearLayoutManager(
                /* context = */
                context,
            )
        // With no item animator, submitted list changes appear without change animations.
        binding.mainSidebar.drawerMenu.itemAnimator = null
        // Keeps at most one spare view per view type in the recycled pool; limits are keyed by
        // each entry's ViewTypeProvider viewType value.
        binding.mainSidebar.drawerMenu.recycledViewPool.run {
            for (viewType in SidebarViewType.values()) {
                setMaxRecycledViews(viewType.viewType, 1)
            }
        }

        // Subscribes upstream on io and delivers on main. On error, the handler empties the list
        // and is combined with the dialog handler; otherwise each emitted list replaces the
        // adapter's contents.
        viewModel.sidebarMenuItems
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { adapter?.submitList(emptyList()) } + dialogErrorFunctions).onError,
                onNext = { adapter?.submitList(it) },
            )

        // Fired after every subscription above is in place, so the values it triggers reach them.
        viewModel.refreshSidebar.onNextIrrelevant()
    }

    /**
     * Shows the banner stored in recentDrawnBanner. An empty option completes and hides the
     * container, an error hides it and logs, and a URL makes the container visible before Glide
     * loads the bitmap into sidebarBanner.
     */
    fun drawBanner() {
        viewModel.recentDrawnBanner.get()
            .map { option -> option.map { it.imageUrl } }
            .flatMapMaybe { option ->
                if (option.isDefined) Maybe.just(option.getOrThrow()) else Maybe.empty()
            }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(fragment)
            .subscribeBy(
                onError = (
                    ErrorHandler.fromOnError {
                        binding.mainSidebar.sidebarBannerContainer.setVisible(false)
                    } + logErrorFunctions
                    ).onError,
                onComplete = {
                    binding.mainSidebar.sidebarBannerContainer.setVisible(false)
                },
                onSuccess = { url ->
                    binding.mainSidebar.sidebarBannerContainer.setVisible(true)
                    Glide.with(this@SidebarFragment)
                        .asBitmap()
                        .load(url)
                        .listener(BannerLoadListener())
                        .into(binding.mainSidebar.sidebarBanner)
                },
            )
    }

    /** Draws the banner after the one drawn last: the first one of a new list. */
    fun drawNextBanner() {
        // Single.just(Unit) only starts the chain. RecentBannerLoader supplies the banners,
        // BannerAdOrderMapper maps them, and SidebarBannerSelector may return an empty Maybe, in
        // which case SidebarBannerBinder is not called.
        Single.just(Unit)
            .flatMap(RecentBannerLoader(this))
            .map(BannerAdOrderMapper)
            .flatMapMaybe(SidebarBannerSelector(this))
            .observeOnMain()
            .untilLifecycle(fragment)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = SidebarBannerBinder(this))
    }

    /**
     * Fades the service shadow as the content scrolls toward its end. Example: content 1200 px in
     * an 800 px container gives a scroll range of 400; scrollY 100 gives alpha 1 - 0.25 = 0.75,
     * and scrollY 400 or more gives 0. getChildAt(0) needs the scroll container to have a child.
     */
    fun updateShadowAlpha(targetScrollY: Int?) {
        val contentHeight = binding.mainSidebar.scrollContainerSidebar.getChildAt(0).measuredHeight
        val containerHeight = binding.mainSidebar.scrollContainerSidebar.measuredHeight
        val contentScrollHeight = contentHeight - containerHeight
        // A null target means "use the container's current scroll", which is what the layout
        // callback needs before any scroll event has fired.
        val currentScrollY = targetScrollY
            ?: binding.mainSidebar.scrollContainerSidebar.scrollY
        // A scroll range of zero or less means the content fits the container, so no shadow is
        // drawn (alpha 0). At the top, scrollY 0 or below, it is fully opaque.
        binding.mainSidebar.containerMellevoServiceShadow.alpha = when {
            0 < contentScrollHeight -> {
                when {
                    currentScrollY <= 0 -> 1f
                    else -> {
                        1f - (currentScrollY.toFloat() / contentScrollHeight).coerceIn(0f, 1f)
                    }
                }
            }

            else -> 0f
        }
    }

    /**
     * Does nothing unless the hosting activity implements SidebarController.
     */
    fun closeHostSidebar() {
        (activity as? SidebarController)?.closeSidebar(true)
    }

    /**
     * getItemViewType returns the SidebarViewType ordinal, and onInstantiateViewHolder indexes
     * values() with that number, so the two stay in step as long as both use ordinals. A new
     * ItemHolder subtype needs a branch in both whens.
     */
    inner class SidebarAdapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ItemHolder.SideBarMenuItem -> SidebarViewType.MENU
                is ItemHolder.SideBarSubmenuItem -> SidebarViewType.SUBMENU
                is ItemHolder.SeparatorItem -> SidebarViewType.DIVIDER
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            return when (SidebarViewType.values()[viewType]) {
                SidebarViewType.MENU -> MenuViewHolder(parent)
                SidebarViewType.SUBMENU -> SubmenuViewHolder(parent)
                SidebarViewType.DIVIDER -> DividerViewHolder(parent)
            }
        }
    }

    inner class MenuViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.SideBarMenuItem, ItemDrawerMenuBinding>(
            parent,
            ItemDrawerMenuBinding::inflate,
        ) {
        /**
         * Each bind sets text, padding and colour and starts a new click subscription tied to this
         * holder via untilLifecycle. A null subTitleColor leaves whatever colour the view already
         * has.
         */
        override fun onBind(item: ItemHolder.SideBarMenuItem, position: Int) {
            binding.menuItem.setText(item.title)
            binding.menuItem.setSubTextLeft(item.subTitle)
            binding.menuItem.setPaddingTop(
                when {
                    // Flagged rows get 20 dp of top padding; all others get 12 dp.
                    item.needTopPadding -> LARGE_PADDING_TOP_PX
                    else -> SMALL_PADDING_PX
                },
            )
            binding.menuItem.setPaddingBottom(
                when {
                    item.needBottomPadding -> LARGE_PADDING_BOTTOM_PX
                    else -> SMALL_PADDING_PX
                },
            )
            item.subTitleColor?.let { binding.menuItem.setSubTextLeftColor(it) }
            binding.menuItem.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@MenuViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = SideBarMenuItemClickHandler(item, this@SidebarFragment),
                )
        }
    }

    /**
     * Mirrors MenuViewHolder but writes the subtitle on the right and can show a badge image.
     */
    inner class SubmenuViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.SideBarSubmenuItem, ItemDrawerSubmenuBinding>(
            parent,
            ItemDrawerSubmenuBinding::inflate,
        ) {
        override fun onBind(item: ItemHolder.SideBarSubmenuItem, position: Int) {
            binding.menuItem.setText(item.title)
            binding.menuItem.setSubTextRight(item.subTitle)
            binding.menuItem.setPaddingTop(
                when {
                    item.needTopPadding -> LARGE_PADDING_TOP_PX
                    else -> SMALL_PADDING_PX
                },
            )
            binding.menuItem.setPaddingBottom(
                when {
                    item.needBottomPadding -> LARGE_PADDING_BOTTOM_PX
                    else -> SMALL_PADDING_PX
                },
            )
            item.subTitleColor?.let { binding.menuItem.setSubTextRightColor(it) }
            // The badge image is set only when imageUrl is present, but visibility is set on every
            // bind, so a rebound row with no URL hides its badge.
            item.imageUrl?.let {
                binding.menuItem.setBadgeImage(context, it)
            }
            binding.menuItem.setBadgeVisibility(item.imageUrl != null)
            binding.menuItem.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@SubmenuViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = SideBarSubmenuItemClickHandler(item, this@SidebarFragment),
                )
        }
    }

    /**
     * Not inner and declares no onBind here, so a divider row binds no item data.
     */
    class DividerViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.SeparatorItem, ItemDrawerDividerBinding>(
            parent,
            ItemDrawerDividerBinding::inflate,
        )

    /**
     * Both callbacks return false, which lets Glide go on with its default handling of the target.
     */
    inner class BannerLoadListener : RequestListener<Bitmap> {
        override fun onLoadFailed(
            error: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean,
        ): Boolean {
            // A failed load hides the whole banner container.
            binding.mainSidebar.sidebarBannerContainer.setVisible(false)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            resource?.let {
                // The left strip takes the colour of the top-left pixel and the right strip the
                // top-right pixel at x = width - 1, so the strips match the banner's top edge.
                binding.mainSidebar.bannerLeftPadding.setBackgroundColor(it.getPixel(0, 0))
                binding.mainSidebar.bannerRightPadding.setBackgroundColor(it.getPixel(it.width - 1, 0))
            } ?: binding.mainSidebar.sidebarBannerContainer.setVisible(
                /* visible = */
                false,
            )
            return false
        }
    }

    /**
     * Ordinals 0, 1 and 2 are the view type numbers the adapter uses.
     */
    enum class SidebarViewType : ViewTypeProvider {
        MENU,
        SUBMENU,
        DIVIDER,
    }

    /**
     * Pixel sizes are computed once, when the companion object is first initialised.
     */
    companion object {
        private val SMALL_PADDING_PX = dpToPx(12f)
        private val LARGE_PADDING_TOP_PX = dpToPx(20f)
        private val LARGE_PADDING_BOTTOM_PX = dpToPx(20f)
        /**
         * 3 seconds, that is 3000 ms, between badge refresh ticks.
         */
        private val BADGE_REFRESH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }
}
