package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.designsystem.tags.DesignComponentTags2
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AffiliateDiscountItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.expression.DiscountDetailExpression
import kr.mellevo.socarapp4.feature.reservation.detail.expression.VoucherDetailExpression
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import rx.single.catchErrorFunctions
import app.di.ads.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding
import mellevo.Mellevo.databinding.LayoutReserveVoucherBinding
import app.uri.isNotEmpty

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    inner class TotalPriceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder, ItemReserveTotalPriceBinding>(parent, ItemReserveTotalPriceBinding::inflate) {

        /**
         * Fills the coupon, credit, voucher, affiliate and total-discount parts from one
         * DiscountDetailExpression, and wires their buttons. Click streams are subscribed on every
         * bind and live until this holder's lifecycle ends.
         */
        fun onBindDiscount(discountItem: DiscountDetailExpression) {
            val coupon = discountItem.coupon
            with(binding.containerCoupon) {
                textReserveDiscountAmount.text = coupon.couponAmount
                textCouponDiscountDetail.text = coupon.couponName

                textReserveDiscountAmount.setVisible(coupon.couponAmount != null)
                textCouponDiscountDetail.setVisible(coupon.couponName != null)
                iconReserveDiscountType.setVisible(coupon.couponTypeIconUrl != null)

                // The grey placeholder is shown until the icon loads. The view itself is hidden
                // above when there is no icon URL.
                Glide.with(this@ReservationActivity).load(coupon.couponTypeIconUrl).placeholder(R.color.grey030).into(iconReserveDiscountType)

                // Apply and cancel are mutually exclusive, and a non-null couponName is what marks
                // a coupon as applied.
                buttonApplyCouponDiscount.setVisible(coupon.couponName == null)
                buttonCancelCouponDiscount.setVisible(coupon.couponName != null)

                // Tag views are looked up per tag, so a repeated tag on a later bind gets the same
                // view and id instead of a new one.
                val tags = coupon.tags.map { tag ->
                    couponTagViews.getOrPut(tag) {
                        DesignComponentTags2(ContextThemeWrapper(context, R.style.tags2_12sp)).apply {
                            setTextTag(tag.text)
                            setTagTextColor(tag.textColor)
                            setTagBackgroundColor(tag.backgroundColor)

                            // A unique id is required because the tag list below references its
                            // members by id only.
                            id = View.generateViewId()
                        }
                    }
                }

                // The tag views must be added to containerTag before tagList can reference them by
                // id.
                for (tag in tags) {
                    containerTag.addView(tag)
                }

                // This must list exactly the ids of the views for this coupon's tags, or the list
                // lays out stale or missing tags.
                tagList.referencedIds = tags.map(View::getId).toIntArray()
                containerTag.setVisible(tags.isNotEmpty())

                // Tag and visibility changes alter the coupon row's size, so the layout is
                // requested again.
                root.requestLayout()

                // Each click stream is bound to this holder's lifecycle with untilLifecycle.
                // repeatWhen resubscribes when the stream ends, so the button keeps responding
                // after a completed pass.
                buttonApplyCouponDiscount
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapMaybe { viewModel.getItineraryAndInsurance() }
                    .map { it.toSelectCouponArgs() }
                    .flatMapSingleIf { itemView.isAttachedToWindow }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startSelectCoupon(it) }
                    )

                buttonCancelCouponDiscount
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { viewModel.cancelCoupon() }
                    )
            }

            val credit = discountItem.credit
            with(binding.containerCredit) {
                textDiscountCreditPrice.text = credit.usageCreditAmount

                textDiscountCreditPrice.setVisible(credit.usageCreditAmount != null)

                descriptionDiscountCredit.text = credit.creditStateMessage

                descriptionDiscountCredit.setVisible(credit.creditStateMessage != null)

                textDiscountCreditUseExtra.setVisible(credit.useForExtraCharge)

                textDiscountCreditBalance.text = credit.balanceCredit

                // Credit apply and cancel use two separate flags, so both buttons or neither can
                // be visible.
                buttonCreditApply.setVisible(credit.showCreditApply)
                buttonCreditCancel.setVisible(credit.showCreditCancel)

                iconDiscountCreditHelp
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .map { Constant.CREDIT_FAQ_URL }
                    .flatMapSingleIf { it.isNotEmpty() }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startWebView(it) }
                    )

                buttonCreditApply
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapMaybe { viewModel.getCreditDiscountArgs() }
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { startCreditDiscount(it) }
                    )

                buttonCreditCancel
                    .clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TotalPriceViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { viewModel.cancelCredit() }
                    )
            }

            binding.containerVoucher.bind(discountItem.voucher)

            binding.textTotalDiscount.text = discountItem.totalDiscount

            // The affiliate section is hidden when the list is empty. If the recycler has no
            // AffiliateDiscountAdapter, the list is not submitted at all.
            binding.containerAffiliate.background.setVisible(discountItem.affiliateDiscountList.isNotEmpty())
            (binding.containerAffiliate.discountRecyclerview.adapter as? AffiliateDiscountAdapter)?.submitList(discountItem.affiliateDiscountList.map(AffiliateDiscountItemHolder::Discount))

            // distinctUntilChanged skips repeated values, so the chevron and the container are
            // only touched when the expanded state actually changes.
            viewModel.expandedDiscount
                .flowable()
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { expanded ->
                        binding.containerDiscount.setVisible(expanded)

                        binding.iconExpandTotalDiscount.setImageResource(if (expanded) R.drawable.ic_18_chevron_less else R.drawable.ic_18_chevron_more)
                    }
                )

            // This reads the current expanded value once per click and emits its negation, so a
            // click flips the state rather than setting a fixed value.
            binding.containerTotalDiscountHeader
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle { viewModel.expandedDiscount.flowable().firstOrError() }
                .map { !it }
                .flatMapSingleIf { it }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.expandedDiscount.onNext(it) }
                )
        }

        /**
         * Binds voucher amounts and buttons. Apply first fetches the remaining-payment voucher,
         * and opens the voucher screen only if one is returned.
         */
        private fun LayoutReserveVoucherBinding.bind(voucher: VoucherDetailExpression) {
            usageVoucher.text = voucher.usageVoucherAmount
            // Voucher amounts are hidden when empty, while coupon and credit texts are hidden when
            // null.
            usageVoucher.setVisible(voucher.usageVoucherAmount.isNotEmpty())

            balanceVoucher.text = voucher.voucherBalance
            balanceVoucher.setVisible(voucher.voucherBalance.isNotEmpty())

            buttonVoucherApply.setVisible(voucher.showVoucherApply)
            // Voucher cancel is always the inverse of apply, so exactly one of the two buttons
            // shows.
            buttonVoucherCancel.setVisible(!voucher.showVoucherApply)
            voucherExtraCharge.setVisible(voucher.useForExtraCharge)

            buttonVoucherApply
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapMaybe { viewModel.getRemainingPaymentVoucher() }
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@TotalPriceViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { startVoucher(it) }
                )

            buttonVoucherCancel
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this@TotalPriceViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.cancelVoucher() }
                )
        }

        // Tag views are cached per coupon tag and reused on later binds.
        val couponTagViews: MutableMap<RentalDiscount.Tag, DesignComponentTags2> = mutableMapOf()
    }

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {

        /**
         * There is a single view type, so every item gets an AdditionalCreditViewHolder.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }

        override fun getItemViewType(position: Int): Int {
            return AdditionalCreditViewType.ELEMENT.viewType
        }
    }

    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.AdditionalDiscountTail, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    inner class RegulationTailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.RegulationTail, ItemReserveRegulationTailBinding>(parent, ItemReserveRegulationTailBinding::inflate)

    inner class SpaceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Space, ItemCommonSpaceBinding>(parent, ItemCommonSpaceBinding::inflate)

    companion object
}
