package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.recyclerview.animation.clicksToCheck
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.uri.spanHtml
import app.ui.extensions.expandTouchArea
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.flatMapSingleWhen
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTermBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTermsBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    inner class GuideViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.ItemHolder,
        ReservationViewModel.ItemHolder.RegulationTerms,
        ItemReserveRegulationTermsBinding>(parent, ItemReserveRegulationTermsBinding::inflate) {

        override fun onCreate() {
            super.onCreate()

            // Adapter and layout manager are set once when the holder is created, so onBind only
            // submits a new list and the nested RecyclerView is reused across binds.
            binding.termsContainer.adapter = TermAdapter()
            binding.termsContainer.layoutManager = LinearLayoutManager(context)
        }

        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationTerms, position: Int) {
            val regulationTerms = item.terms
            with(binding) {
                termsTitle.text = regulationTerms?.confirmMessage.orEmpty().spanHtml()
                textTermsContainerSummary.text = item.termItemSummary
                // The safe cast leaves the list empty instead of crashing if the container ever
                // holds another adapter.
                val termAdapter = termsContainer.adapter as? TermAdapter
                termAdapter?.submitList(item.termItemHolders)

                // Enlarges the tap area of the expand icon by smallGap, which is 8 dp converted to
                // pixels for the current screen.
                iconExpand.expandTouchArea(smallGap)

                // Each bind adds a subscription, and untilLifecycle ties it to this holder so a
                // rebound row does not keep updating the previous title. Errors are logged and
                // resumed, and repeatWhen resubscribes after completion so the check mark keeps
                // following the list.
                viewModel.regulationCheckList.flowable()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { checkList ->
                        termsTitle.isSelected = checkList.contains(regulationTerms)
                    })

                termsTitle.clicksToCheck()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleWhen { regulationTerms == null }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.toggleRegulationTerms(regulationTerms, item)
                    })

                viewModel.expandedTerms
                    .flowable()
                    .distinctUntilChanged()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { expanded ->
                        termsContainer.setVisible(expanded)
                    })

                iconExpand.clicks()
                    .throttleUi()
                    .flatMapSingle {
                        // Reads the current value once per click instead of keeping a
                        // subscription, so the toggle below always flips the latest state rather
                        // than a stale one.
                        viewModel.expandedTerms.items().firstOrError()
                    }
                    .map { !it }
                    .filterActivityStable()
                    .flatMapSingleWhen { !it }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@GuideViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.expandedTerms.accept(it)
                    })
            }
        }
    }

    /**
     * Each value keeps up to five recycled views by default; TERM is the only type this adapter
     * creates.
     */
    enum class TermViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        TERM, ;
    }

    inner class TermAdapter : ViewBindingItemAdapter<ReservationViewModel.TermItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The exhaustive when over a single subclass means adding a new TermItemHolder type
            // fails to compile until it gets a view type here.
            return when (getItem(position)) {
                is ReservationViewModel.TermItemHolder.Term -> TermViewType.TERM
            }.viewType
        }

        /**
         * The view type is used as an index into values(), so it must be the ordinal that
         * getItemViewType produced; an unknown type throws an index error.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReservationViewModel.TermItemHolder, *, *> = when (TermViewType.values()[viewType]) {
            TermViewType.TERM -> TermViewHolder(parent)
        }
    }

    inner class TermViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.TermItemHolder,
        ReservationViewModel.TermItemHolder.Term,
        ItemReserveRegulationTermBinding>(parent, ItemReserveRegulationTermBinding::inflate) {

        override fun onBind(item: ReservationViewModel.TermItemHolder.Term, position: Int) {
            val regulationTerm = item.term
            with(binding) {
                termTitle.text = regulationTerm.title.spanHtml()
                viewModel.regulationTermCheckList
                    .flowable()
                    .map { it.contains(regulationTerm) }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { isChecked ->
                        termTitle.isSelected = isChecked
                    })

                termTitle.clicksToCheck()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.toggleRegulationTerm(regulationTerm, item)
                    })

                imageTermsLink.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { regulationTerm.title.isNullOrEmpty() }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@TermViewHolder)
                    .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                        viewModel.onClickTermLink(regulationTerm)
                    })
            }
        }
    }

    inner class AffiliateDiscountViewHolder(parent: ViewGroup) : BindingViewHolder<ReservationViewModel.AffiliateDiscountItemHolder, ReservationViewModel.AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(parent, ItemReserveAffiliateDiscountBinding::inflate) {
        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            with(binding) {
                textAffiliateDiscountName.text = item.affiliateDiscount.name
                textAffiliateDiscountAmount.text = item.affiliateDiscount.price
            }
        }
    }

    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<
            ReservationViewModel.ItemHolder,
            ReservationViewModel.ItemHolder.Spacer,
            ItemReserveAdditionalDiscountTailBinding,
            >(
            parent,
            ItemReserveAdditionalDiscountTailBinding::inflate,
        )

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {

        /**
         * Every row uses the same view type, so any AdditionalCreditItemHolder gets an
         * AdditionalCreditViewHolder.
         */
        override fun getItemViewType(position: Int): Int = AdditionalCreditViewType.ELEMENT.viewType

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> = AdditionalCreditViewHolder(parent)
    }

    inner class TotalPriceViewHolder(parent: ViewGroup) : BindingViewHolder<
        ReservationViewModel.ItemHolder,
        ReservationViewModel.ItemHolder.TotalPrice,
        ItemReserveTotalPriceBinding>(parent, ItemReserveTotalPriceBinding::inflate) {

        override fun onBind(item: ReservationViewModel.ItemHolder.TotalPrice, position: Int) {
            with(binding) {
                titleDrivePrice.text =
                    when (item.isKtx) {
                        true -> appContext.getString(mellevo.Mellevo.R.string.reservation_confirm_ktx_related_car_rental_fee_title)
                        else -> appContext.getString(mellevo.Mellevo.R.string.mellevo_payment_info_confirmation_total_payment_info_title)
                    }

                val totalPriceExpression = item.totalPriceExpression
                // 요금 정보
                onBindPriceDetail(totalPriceExpression.priceDetailExpression)
                // 할인
                onBindDiscount(totalPriceExpression.discountDetailExpression)

                // For KTX the divider and total block are hidden and onBindTotalPrice is skipped,
                // so those views keep whatever a previous bind left in them; the other branch
                // rebinds and shows them.
                if (item.isKtx) {
                    discountDivider.setVisible(false)
                    containerTotalPrice.root.setVisible(false)
                } else {
                    discountDivider.setVisible(true)
                    containerTotalPrice.root.setVisible(true)
                    onBindTotalPrice(totalPriceExpression)
                }
            }
        }
    }

    companion object {
        @JvmField
        val smallGap: Int = DimensionUtils.dpToPx(8)
    }
}
