package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ViewGroup
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.isNotEmpty
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import io.reactivex.Single
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.detail.expression.TotalPriceExpression
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    inner class TotalPriceViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder, ItemReserveTotalPriceBinding>(
            parent,
            ItemReserveTotalPriceBinding::inflate,
        ) {

        fun onBindTotalPrice(totalPriceItem: TotalPriceExpression) {
            binding.containerTotalPrice.textReserveTotalPrice.setText(totalPriceItem.totalPrice)
            binding.containerTotalPrice.textExpectedCredit.setText(totalPriceItem.totalExpectedCredit)
            binding.containerTotalPrice.textAdditionalCredit.setText(totalPriceItem.totalAdditionalCredit)
            binding.containerTotalPrice.textRewardDescription.setText(totalPriceItem.rewardMessage)


            // The reward text is hidden when the message is empty, so no blank line takes space.
            binding.containerTotalPrice.textRewardDescription.setVisible(
                totalPriceItem.rewardMessage.isNotEmpty()
            )

            // With an empty expectedCredit list the list is hidden, and an empty list is still
            // submitted, which clears items left over from an earlier bind.
            binding.containerTotalPrice.recyclerViewExpectedCredit.setVisible(totalPriceItem.expectedCredit.isNotEmpty())
            (binding.containerTotalPrice.recyclerViewExpectedCredit.adapter as? AdditionalCreditAdapter)?.submitList(
                totalPriceItem.expectedCredit.map {
                    ReservationViewModel.AdditionalCreditItemHolder.Credit(it)
                },
            )

            // onCatchResumeNext with repeatWhen(whenEnd) resubscribes after an error or
            // completion, so the help button keeps working after a failed open.
            binding.containerTotalPrice.helpExpectedCredit.clicks().throttleUi().filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd()).observeOnMain().onBackpressureLatest().untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { openFaqWebView(this) },
                )


            binding.containerTotalPrice.additionalCreditContainer.setVisible(totalPriceItem.additionalCredit.isNotEmpty())
            // The menu view event is logged on every bind that has additional credits, not only
            // the first.
            if (totalPriceItem.additionalCredit.isNotEmpty()) {
                AnalyticsEvent.View(
                    viewRoot = "checkout_reservation",
                    viewId = "select_menu",
                ).logAnalytics()
            }

            (binding.containerTotalPrice.recyclerViewAdditionalCredit.adapter as? AdditionalCreditAdapter)?.submitList(
                totalPriceItem.additionalCredit.map {
                    ReservationViewModel.AdditionalCreditItemHolder.Credit(it)
                },
            )

            // Each bind subscribes again; untilLifecycle(this) ties the stream to this holder's
            // lifecycle so older subscriptions end rather than stacking across rebinds.
            viewModel.expandedAdditionalCreditList.flowable().distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd()).subscribeOnIo().observeOnMain().onBackpressureLatest()
                .untilLifecycle(this).subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { expandedEnable ->
                        binding.containerTotalPrice.recyclerViewAdditionalCredit.setVisible(expandedEnable)
                        binding.containerTotalPrice.iconExpand.setImageResource(
                            if (expandedEnable) R.drawable.ic_18_chevron_less else R.drawable.ic_18_chevron_more
                        )
                        if (expandedEnable) {
                            // Fires one view event per additional credit each time the list is
                            // shown expanded, using the captured item from this bind, not a later
                            // one.
                            totalPriceItem.additionalCredit.map { it.loggingMessage }.forEach { name ->
                                AnalyticsEvent.View(
                                    viewRoot = "checkout_reservation",
                                    viewId = "register_button",
                                    contentName = name,
                                ).logAnalytics()
                            }
                        }
                    },
                )

            // Tapping the container toggles the expanded state of the additional credit list
            binding.containerTotalPrice.additionalCreditContainer.clicks().throttleUi()
                .flatMapSingle { Single.just(viewModel.expandedAdditionalCreditList.current) }
                .map { it.not() }
                .flatMapSingle {
                    // Only the state update matters here; its result is ignored by the empty
                    // onNext, so UI changes come solely from the expanded-state stream.
                    viewModel.updateExpandedAdditionalActionList(it)
                }
                .filterActivityStable().catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext().repeatWhen(Flowables.whenEnd()).onBackpressureLatest()
                .untilLifecycle(this).subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {},
                )


            binding.containerTotalPrice.containerDiscountBanner.run {
                // The banner is shown and its view logged only when bannerTitle is non-empty; text
                // and image are still set when hidden so a rebind never leaves stale content.
                background.setVisible(totalPriceItem.bannerTitle.isNotEmpty())
                if (totalPriceItem.bannerTitle.isNotEmpty()) {
                    viewModel.logViewDiscountSectionBanner()
                }
                titleDiscountBanner.setText(totalPriceItem.bannerTitle)
                subtitleDiscountBanner.setText(totalPriceItem.bannerDescription)
                // The placeholder shows while the image loads, and whenever bannerImage gives
                // Glide nothing to load.
                Glide.with(this@ReservationActivity)
                    .load(totalPriceItem.bannerImage)
                    .placeholder(R.drawable.gr_icon_passport_discount)
                    .into(imageDiscountBanner)

                // A tap opens a web view only when the click result passes isAvailableToRedirect;
                // getOrThrow below relies on that filter to pass only successful results.
                background.clicks().throttleUi().filterActivityStable()
                    .flatMapSingle { onDiscountBannerClick() }
                    .filter(::isAvailableToRedirect)
                    .map { it.getOrThrow() }
                    .flatMapSingle { linkUrl -> viewModel.logClickDiscountSectionBanner(linkUrl).toSingleDefault(linkUrl) }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd()).observeOnMain().onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder).subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = ::openFaqWebView,
                    )
            }

        }
    }

    inner class CommonSpaceViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.SpacerItem, ItemCommonSpaceBinding>(
            parent,
            ItemCommonSpaceBinding::inflate,
        )

    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(
            parent,
            ItemReserveAdditionalDiscountTailBinding::inflate,
        )

    inner class AdditionalCreditAdapter :
        ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {
        /**
         * This adapter has a single row type, so every position reports ELEMENT.
         */
        override fun getItemViewType(position: Int): Int {
            return AdditionalCreditViewType.ELEMENT.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    companion object
}
