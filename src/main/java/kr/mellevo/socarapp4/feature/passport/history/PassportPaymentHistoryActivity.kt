/*
 * Builds the screen that lists subscription payment history, and links the injected view model and
 * the view clicks to the UI. Every stream follows the same chain: catch and resume on error,
 * resubscribe through repeatWhen, observe on main, keep only the latest value, end with the
 * activity or view holder lifecycle, then hand each value to a small handler object. View-model
 * streams log their errors with logErrorFunctions. Click streams report theirs through
 * dialogErrorFunctions. The list uses a RecyclerView whose view type is the ordinal of the private
 * ViewType enum, and onInstantiateViewHolder turns that ordinal back into a view holder.
 */
package kr.mellevo.socarapp4.feature.passport.history

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.lang.ref.WeakReference

import javax.inject.Inject

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.designsystem.tags.DesignComponentTags
import kr.mellevo.protocol.server.subscription.SubscriptionOrderState
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryViewModel.ItemHolder

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityPassportPaymentHistoryBinding
import mellevo.Mellevo.databinding.ItemDottedDividerBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentHistoryBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentHistoryCardDividerBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentHistoryChangeCardBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentHistoryFooterBinding

import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.format.toFullDateTimeString
import app.format.toWon
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.ui.extensions.throttleUi
import app.rxview.clicks
import app.uri.spanUnderLine

class PassportPaymentHistoryActivity : BaseBindingActivity<ActivityPassportPaymentHistoryBinding>() {

    companion object {

        /**
         * Converted from 14 dp to pixels once, when the companion initialises, and used as the
         * offset in showSnackbar.
         */
        private val snackbarOffset = 14.dpToPx()

    }

    /**
     * Set by inject in onInject. Because it is lateinit, any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PassportPaymentHistoryViewModel

    /**
     * Reports errors from click streams and acts as the final onError for every subscription here.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used only in catchErrorFunctions on the view-model streams, so errors there are logged
     * rather than shown.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * A WeakReference does not keep the popup reachable, so read through get() and expect null,
     * both before assignment and after collection.
     */
    var bottomSheetPopupRef: WeakReference<BottomSheetCardListPopup>? = null

    /**
     * The safe cast gives null when the RecyclerView has no adapter or has one of another type.
     */
    val adapter: ItemAdapter?
        get() = binding.recyclerViewPaymentHistory.adapter as? ItemAdapter

    override fun createBinding() = BindingFactory(ActivityPassportPaymentHistoryBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(PassportHistoryModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress signals are picked out of the shared signals stream. doOnTerminate calls
        // hideProgress when the stream completes or errors, so the indicator is not left on.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))

        // Takes a second subscription to the same signals stream, keeping only card-list signals,
        // which open the card popup.
        viewModel.signals()
            .filter(ShowCardListSignalFilter)
            .map(ShowCardListSignalCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CardListPopupShower(this))

        // The toolbar back arrow calls onBackPressed. Taps are throttled and filtered with
        // filterActivityStable first.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError) {
                onBackPressed()
            }

        // The adapter must be set here, before the items subscription below, because
        // ItemListSubmitter can only reach it through the nullable adapter getter.
        binding.recyclerViewPaymentHistory.apply {
            adapter = ItemAdapter()
            layoutManager = LinearLayoutManager(this@PassportPaymentHistoryActivity.context)

            // Sets a recycled-view pool size for each view type: ENTRY and DIVIDER keep the
            // default 5, while CARD_DIVIDER, CHANGE_CARD and FOOTER keep 1 each.
            ViewType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }

        // distinctUntilChanged drops a list equal to the one before it, so the adapter is not
        // given the same items twice in a row.
        viewModel.items
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemListSubmitter(this))

        // The empty-history flag drives EmptyHistoryVisibilityHandler. Repeated equal values are
        // dropped.
        viewModel.isPaymentHistoryEmpty
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmptyHistoryVisibilityHandler(this))

        // A tap on the subscribe button opens the guide through GuideOpener.
        binding.buttonSubscribePassport.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = GuideOpener(this))

        // Registers a back-key callback that wraps this activity.
        addBackKeyCallback(ActivityPagingFinisher(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view event again.
        AnalyticsEvent.View(
            page_name = "passport_payment_history"
        ).logAnalytics()
    }

    /**
     * Anchors the snackbar to binding.background and shows it raised by snackbarOffset.
     */
    fun showSnackbar() {
        DesignComponentSnackbar.Builder(activity, binding.background)
            .setText(R.string.passport_payment_history_snackbar)
            .build()
            .show(snackbarOffset)
    }

    /**
     * UNKNOWN_SUBSCRIPTION_ORDER_STATE, PAYMENT_FAILED and REFUND_FAILED all map to the failure
     * text. The when is used as a value, so it must cover every enum constant, and a new constant
     * will not compile until it is handled.
     */
    private fun toResultString(state: SubscriptionOrderState): String {
        return when (state) {
            SubscriptionOrderState.UNKNOWN_SUBSCRIPTION_ORDER_STATE,
            SubscriptionOrderState.PAYMENT_FAILED,
            SubscriptionOrderState.REFUND_FAILED -> getString(R.string.passport_payment_history_state_fail)
            SubscriptionOrderState.REFUNDED -> getString(R.string.passport_payment_history_state_refund)
            SubscriptionOrderState.COMPLETED -> getString(R.string.passport_payment_history_state_complete)
        }
    }

    /**
     * Unlike toResultString, REFUND_FAILED gets its own badge text here, while UNKNOWN still
     * shares the payment-failure badge.
     */
    private fun toTagText(state: SubscriptionOrderState): String {
        return when (state) {
            SubscriptionOrderState.UNKNOWN_SUBSCRIPTION_ORDER_STATE,
            SubscriptionOrderState.PAYMENT_FAILED -> {
                getString(R.string.passport_payment_history_badge_fail)
            }
            SubscriptionOrderState.REFUND_FAILED -> {
                getString(R.string.passport_payment_history_badge_refundfail)
            }
            SubscriptionOrderState.REFUNDED -> {
                getString(R.string.passport_payment_history_badge_refund)
            }
            SubscriptionOrderState.COMPLETED -> {
                getString(R.string.passport_payment_history_badge_complete)
            }
        }
    }

    /**
     * Tag colours: COMPLETED is GREY, all three failure states are RED, and REFUNDED is BASIC.
     */
    private fun toTagType(state: SubscriptionOrderState): DesignComponentTags.TextTagType {
        return when (state) {
            SubscriptionOrderState.COMPLETED -> DesignComponentTags.TextTagType.GREY
            SubscriptionOrderState.UNKNOWN_SUBSCRIPTION_ORDER_STATE,
            SubscriptionOrderState.PAYMENT_FAILED,
            SubscriptionOrderState.REFUND_FAILED -> DesignComponentTags.TextTagType.RED
            SubscriptionOrderState.REFUNDED -> DesignComponentTags.TextTagType.BASIC
        }
    }

    /**
     * An inner class, so the view holders it creates can call the activity's string and tag
     * helpers and its error handlers.
     */
    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            // Indexes the enum by the ordinal that getItemViewType returned. For example, a
            // FooterItem gives ordinal 4, values()[4] is FOOTER, and that creates a
            // FooterViewHolder. A number outside the enum range would throw.
            val value: ViewType = ViewType.values()[viewType]

            return when (value) {
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.DIVIDER -> DividerViewHolder(parent)
                ViewType.CARD_DIVIDER -> CardDividerViewHolder(parent)
                ViewType.CHANGE_CARD -> ChangeCardViewHolder(parent)
                ViewType.FOOTER -> FooterViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // The item types map to view types as follows: HeaderItem to DIVIDER, SpacerItem to
            // CARD_DIVIDER and DividerItem to CHANGE_CARD, so the item class names do not match
            // the view-type names.
            val viewType = when (item) {
                is ItemHolder.Entry -> ViewType.ENTRY
                is ItemHolder.HeaderItem -> ViewType.DIVIDER
                is ItemHolder.SpacerItem -> ViewType.CARD_DIVIDER
                is ItemHolder.DividerItem -> ViewType.CHANGE_CARD
                is ItemHolder.FooterItem -> ViewType.FOOTER
            }

            return viewType.ordinal
        }
    }

    /**
     * Draws one payment row. Each bind subscribes again to amount clicks, and that subscription is
     * tied to this holder's lifecycle through untilLifecycle, with a matched receipt URL opened by
     * WebViewOpener.
     */
    private inner class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Entry, ItemPassportPaymentHistoryBinding>(parent, ItemPassportPaymentHistoryBinding::inflate) {

        override fun onBind(item: ItemHolder.Entry, position: Int) {
            val status = item.subscription.state

            binding.run {
                tagPaymentStatus.setTextTag(toTagText(status), toTagType(status))

                // A null value and an empty string are handled the same way: the amount is plain
                // text and the view is disabled.
                val url = item.subscription.receiptUrl?.value

                // The amount is formatted with toWon inside the _won string. It is underlined only
                // when a receipt URL exists, which marks it as a link.
                val finalText =
                    if (url.isNullOrEmpty()) getString(R.string._won, item.subscription.amount.toWon())
                    else getString(R.string._won, item.subscription.amount.toWon()).spanUnderLine()

                textPaymentAmount.text = finalText
                textPaymentAmount.isEnabled = !url.isNullOrEmpty()
                textProductName.text = item.subscription.productName
                textCardName.text = item.subscription.cardNickname

                // The transaction date and the result text are joined with a single space, for
                // example the full date-time followed by the completed text.
                textPaymentDate.text = "${item.subscription.transactionAt.toFullDateTimeString()} ${toResultString(item.subscription.state)}"

                // Only clicks with a receipt url are passed on
                textPaymentAmount.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .map(ReceiptUrlProvider(item))
                    .filter { it.isDefined }
                    .map { it.getOrThrow() }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@EntryViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebViewOpener(this@PassportPaymentHistoryActivity))
            }
        }
    }

    /**
     * A static dotted divider. It has no onBind override, so nothing is drawn from the item.
     */
    private inner class DividerViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.HeaderItem, ItemDottedDividerBinding>(parent, ItemDottedDividerBinding::inflate)

    /**
     * A static card divider layout with no data binding.
     */
    private inner class CardDividerViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.SpacerItem, ItemPassportPaymentHistoryCardDividerBinding>(parent, ItemPassportPaymentHistoryCardDividerBinding::inflate)

    /**
     * The row for changing the card. Each bind subscribes to container clicks and passes them to
     * ChangeCardClickHandler, scoped to this holder's lifecycle.
     */
    private inner class ChangeCardViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.DividerItem, ItemPassportPaymentHistoryChangeCardBinding>(parent, ItemPassportPaymentHistoryChangeCardBinding::inflate) {

        override fun onBind(item: ItemHolder.DividerItem, position: Int) {
            binding.containerChangeCard.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this@ChangeCardViewHolder)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ChangeCardClickHandler(this@PassportPaymentHistoryActivity))
        }
    }

    /**
     * A static footer with no per-item binding.
     */
    private inner class FooterViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.FooterItem, ItemPassportPaymentHistoryFooterBinding>(parent, ItemPassportPaymentHistoryFooterBinding::inflate)

    /**
     * The position of each constant is the view-type integer used by the adapter, so reordering
     * the constants changes the mapping. poolSize defaults to 5 unless a constant sets it.
     */
    private enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        ENTRY,
        DIVIDER,
        CARD_DIVIDER(poolSize = 1),
        CHANGE_CARD(poolSize = 1),
        FOOTER(poolSize = 1),
    }
}
