package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import com.bumptech.glide.Glide
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.designsystem.tags.DesignComponentTags2
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder.Credit
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AffiliateDiscountItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscountHeader
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Spacer
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.TermItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.TermItemHolder.Term
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import result.ResultLauncher
import rx.single.catchErrorFunctions
import rx.single.filterDefined as filterSome
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveSummaryAdditionalCreditBinding
import app.uri.isNotEmpty
import app.uri.spanUnderLine

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    companion object

    val activityLauncher: ResultLauncher<Intent>

    inner class AffiliateDiscountAdapter : ViewBindingItemAdapter<AffiliateDiscountItemHolder>() {
        override fun getItemViewType(viewType: Int): Int = when (getItem(viewType)) {
            is AffiliateDiscountItemHolder.Discount -> AffiliateDiscountViewType.AFFILIATE.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AffiliateDiscountItemHolder, *, *> =
            when (AffiliateDiscountViewType.values()[viewType]) {
                AffiliateDiscountViewType.AFFILIATE -> AffiliateDiscountViewHolder(parent)
            }
    }

    inner class AdditionalDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, AdditionalDiscount, ItemReserveAdditionalDiscountBinding>(parent, ItemReserveAdditionalDiscountBinding::inflate) {

        override fun onBind(item: AdditionalDiscount, position: Int) {
            val options = item.options

            binding.title.text = options.title
            val description = options.description?.value
            binding.description.text = description
            // Description and price message are hidden when null or empty, so optional text leaves
            // no blank space in the row.
            binding.description.setVisible(description.isNotEmpty())
            val priceMessage = options.priceMessage?.value
            binding.discountAmount.text = priceMessage
            binding.discountAmount.setVisible(priceMessage.isNotEmpty())

            // Each bind subscribes to the shared selection and checks the title only when its
            // option id matches, keeping a single checked option across all rows.
            viewModel.selectedAdditionalDiscountOption
                .flowable()
                .distinctUntilChanged()
                .map { options.id == it.id }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) { binding.title.isChecked = it }

            binding.title
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) {
                    // Setting the selection triggers the subscription above in every bound row,
                    // which updates their checked state; the analytics event records which kind of
                    // discount was chosen.
                    viewModel.selectedAdditionalDiscountOption.set(options)
                    when (item) {
                        is AdditionalDiscount.Distance -> {
                            logAnalytics(SubmittedDiscountOptions(HowToApplyDiscount.DISTANCE))
                        }
                        is AdditionalDiscount.Rental -> {
                            logAnalytics(SubmittedDiscountOptions(HowToApplyDiscount.RENTAL_TIME))
                        }
                    }
                }
        }
    }

    inner class TermAdapter : ViewBindingItemAdapter<TermItemHolder>() {
        override fun getItemViewType(viewType: Int): Int = when (getItem(viewType)) {
            is Term -> TermViewType.TERM.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TermItemHolder, *, *> =
            when (TermViewType.values()[viewType]) {
                TermViewType.TERM -> TermViewHolder(parent)
            }
    }

    inner class AdditionalCreditViewHolder(parent: ViewGroup) : BindingViewHolder<AdditionalCreditItemHolder, Credit, ItemReserveSummaryAdditionalCreditBinding>(parent, ItemReserveSummaryAdditionalCreditBinding::inflate) {

        override fun onBind(item: Credit, position: Int) {
            val credit = item.additionalCredit

            // The title is underlined only when the credit has a non-blank link; otherwise the
            // plain title is shown. The link icon follows the same condition.
            binding.title.text = credit.title
                .takeUnless { credit.link.isNullOrBlank() }
                ?.spanUnderLine()
                ?: credit.title

            binding.iconLink.setVisible(!credit.link.isNullOrBlank())

            binding.value.text = credit.amount

            // The icon is hidden for a null or blank image URL, while Glide still shows the grey
            // placeholder into the hidden view.
            binding.icon.setVisible(!credit.imageUrl.isNullOrBlank())
            Glide.with(this@ReservationActivity)
                .load(credit.imageUrl)
                .placeholder(mellevo.Mellevo.R.color.grey030)
                .into(binding.icon)

            binding.clickArea
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { credit.toWebViewOption() }
                .filterSome()
                .flatMapSingle { item.postEvent(it) }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(e_2.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(dialogErrorFunctions.onError) { startActivity(it) }
        }
    }

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {
        /**
         * Every item gets the single ELEMENT type, so the holder's contents are never inspected
         * here and all rows use AdditionalCreditViewHolder.
         */
        override fun getItemViewType(viewType: Int) = AdditionalCreditViewType.ELEMENT.viewType
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, Spacer, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    inner class AdditionalDiscountHeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, AdditionalDiscountHeader, ItemReserveAdditionalDiscountHeaderBinding>(parent, ItemReserveAdditionalDiscountHeaderBinding::inflate) {

        val tagViews: MutableMap<RentalDiscount.Tag, DesignComponentTags2> = mutableMapOf()

        override fun onBind(item: AdditionalDiscountHeader, position: Int) {
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle

            // Tag views are cached per Tag in tagViews, so rebinding the same tag reuses one view
            // instead of inflating a new one; a view can have only one parent, which is why
            // onRecycled detaches them before the holder is bound again.
            val tags = item.tagList
                .map { tagInfo ->
                    tagViews.getOrPut(tagInfo) {
                        DesignComponentTags2(
                            ContextThemeWrapper(context, mellevo.Mellevo.R.style.tags2_12sp),
                        ).apply {
                            setTextTag(tagInfo.text)
                            setTagTextColor(tagInfo.textColor)
                            setTagBackgroundColor(tagInfo.backgroundColor)
                            // A fresh id is required because the tagList helper references its
                            // views by id; a view without an id could not be listed in
                            // referencedIds.
                            id = View.generateViewId()
                        }
                    }
                }
            // Views added here stay in tagContainer until onRecycled removes them.
            tags.forEach(binding.tagContainer::addView)

            // The referenced ids are rebuilt from this bind's tags only, so cached views for tags
            // not in the current item are left out of the tagList layout.
            binding.tagList.referencedIds = tags
                .map { view -> view.id }
                .toIntArray()

            binding.tagContainer.setVisible(tags.isNotEmpty())
            // The container's children changed after the initial layout pass, so a new layout is
            // requested for the row to measure them.
            binding.root.requestLayout()
        }

        override fun onRecycled() {
            super.onRecycled()
            // Removes every cached tag view, including ones not shown in the last bind, so the
            // next onBind can add them again without a parent conflict.
            tagViews.values.forEach(binding.tagContainer::removeView)
        }
    }

    inner class AffiliateDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.AffiliateDiscountItemHolder,
        ReservationViewModel.AffiliateDiscountItemHolder.Discount,
        ItemReserveAffiliateDiscountBinding,
        >(parent, ItemReserveAffiliateDiscountBinding::inflate) {
        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.textAffiliateDiscountName.text = item.affiliateDiscount.name
            binding.textAffiliateDiscountAmount.text = item.affiliateDiscount.price
        }
    }

    enum class AffiliateDiscountViewType : ViewTypeProvider {
        AFFILIATE,
    }

    enum class AdditionalCreditViewType : ViewTypeProvider {
        ELEMENT,
    }
}
