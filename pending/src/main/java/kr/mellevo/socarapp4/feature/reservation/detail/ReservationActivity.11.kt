package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import app.rxext.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DetailPriceItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PriceDetailExpression
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Price rows are shown through DetailPriceAdapter inside TotalPriceViewHolder; open or closed
 * state lives in viewModel.expandedDrivePrice, so it is read from there.
 */
class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    //region 내부 클래스
    inner class CommonSpaceViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.SpacerItem, ItemCommonSpaceBinding>(
        parent,
        ItemCommonSpaceBinding::inflate
    )

    /**
     * Binds ItemHolder.Spacer, unlike CommonSpaceViewHolder, which binds ItemHolder.SpacerItem.
     */
    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(
        parent,
        ItemReserveAdditionalDiscountTailBinding::inflate
    )
    
    inner class TotalPriceViewHolder(parent: ViewGroup) : BindingViewHolder<PriceDetailExpression, PriceDetailExpression, ItemReserveTotalPriceBinding>(
        parent,
        ItemReserveTotalPriceBinding::inflate
    ) {
        /**
         * Each call subscribes anew to expandedDrivePrice and to header clicks; both streams end
         * only with this view holder's lifecycle, so repeated binds stack subscriptions.
         */
        fun onBindPriceDetail(priceItem: PriceDetailExpression) {
            // 총 요금 문구
            binding.textTotalDrivePrice.text = priceItem.totalPrice

            // 총 요금 상세
            (binding.priceRecyclerView.adapter as? DetailPriceAdapter)?.let {
                // The safe cast skips the update when no DetailPriceAdapter is attached; the
                // detail list is then left as it was, not cleared.
                it.submitList(priceItem.detailPriceList.map { price -> DetailPriceItemHolder.Price(price) })
            }

            // 총 요금 영역 공개
            viewModel.expandedDrivePrice
                .flowable()
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { visible ->
                    with(binding) {
                        // The list and the fee message share one visibility flag, so they always
                        // open and close together.
                        priceRecyclerView.setVisible(visible)
                        textDriveFeeMessage.setVisible(visible)
                        // The chevron tracks the same flag: "less" while open, "more" while
                        // closed.
                        iconExpandDrivePlace.setImageResource(
                            if (visible) {
                                mellevo.Mellevo.R.drawable.ic_18_chevron_less
                            } else {
                                mellevo.Mellevo.R.drawable.ic_18_chevron_more
                            }
                        )
                    }
                })

            // 클릭 시 현재 상태의 반전된 값을 생성하여 레이아웃에 적용
            binding.containerTotalDrivePriceHeader.clicks()
                .throttleUi()
                .flatMapSingle { viewModel.expandedDrivePrice.firstOrError() }
                .map { !it }
                .filterActivityStable()
                .flatMapSingleIf { it }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.expandedDrivePrice.mutableValue = it })
        }
    }

    inner class DetailPriceAdapter : ViewBindingItemAdapter<DetailPriceItemHolder>() {
        /**
         * The when has one branch per DetailPriceItemHolder subtype; a new subtype will not
         * compile until a view type is mapped here.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DetailPriceItemHolder.Price -> DetailPriceViewType.PRICE.getViewType()
            }
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DetailPriceItemHolder, *, *> {
            // The view type is used as an index into values(), so getViewType() must return the
            // enum ordinal or this lookup picks the wrong entry or throws.
            return when (DetailPriceViewType.values()[viewType]) {
                DetailPriceViewType.PRICE -> DetailPriceViewHolder(parent)
            }
        }
    }

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {
        /**
         * Every item shares one view type, so onInstantiateViewHolder can ignore viewType and
         * always build AdditionalCreditViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return AdditionalCreditViewType.ELEMENT.getViewType()
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }
    //endregion

    companion object
}
