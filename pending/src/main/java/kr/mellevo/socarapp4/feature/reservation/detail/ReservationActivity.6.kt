package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.Single
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import androidx.activity.result.ActivityResultLauncher
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import java.util.Optional
import java.util.concurrent.TimeUnit
import app.dialog.BaseBindingActivity
import app.uri.isNotEmpty
import app.uri.spanHtml
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveInsuranceBinding
import mellevo.Mellevo.databinding.ItemReserveInsuranceTailBinding
import mellevo.Mellevo.databinding.ItemReserveLocationBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding
import app.lifecycle7.untilDetach
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    companion object {

        // 편도반납 툴팁 노출 시간 (ms)
        val onewayTooltipDuration: Long = TimeUnit.SECONDS.toMillis(3L)
    }

    /**
     * Shared by the holders below to open web pages; it must be set up before any holder is bound,
     * or launching from a click fails as uninitialized.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {
        // There is only one row type, so every position maps to the same view type.
        override fun getItemViewType(position: Int): Int = AdditionalCreditViewType.ELEMENT.viewType

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Holder
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    inner class LocationViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Location, ItemReserveLocationBinding>(
            parent,
            ItemReserveLocationBinding::inflate,
        ) {

        /**
         * Each bind starts new subscriptions, and they end with this holder's lifecycle, so
         * rebinding a recycled holder does not pile up listeners past that point.
         */
        override fun onBind(item: ReservationViewModel.ItemHolder.Location, position: Int) {
            // 예약정보 현위치 편도반납 툴팁
            viewModel.isOnewayNightTooltipShown()
                .map { toggle ->
                    val notShown = toggle.not()
                    // The tooltip shows only when it has not been shown yet and the item has a
                    // return location; both must hold.
                    notShown && item.locationExpression.showReturnLocation
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .take(1L)
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { show ->
                    binding.textConnectorGuide.setVisible(show)
                }

            // 예약정보 현위치 편도반납 툴팁 3초 뒤 숨김처리
            Single.timer(onewayTooltipDuration, TimeUnit.MILLISECONDS)
                .observeOnMain()
                .untilDetach(this)
                .subscribeBy(onError = logErrorFunctions.onError) {
                    // Only a tooltip that is still visible after the timer is hidden and recorded
                    // as shown, so a tooltip never shown stays unmarked and can appear on a later
                    // bind.
                    if (binding.textConnectorGuide.isVisible) {
                        binding.textConnectorGuide.setVisible(false)
                        // Marking it shown here, after the timer, means the next
                        // isOnewayNightTooltipShown query yields false and the tooltip stays
                        // hidden from then on.
                        viewModel.emitOnewayNightTooltipShown(true)
                    }
                }

            binding.badgeWay.text = item.locationExpression.wayType
            binding.containerRentLocation.textLocationName.text = item.locationExpression.startLocation?.anyName
            binding.containerRentLocation.iconLocationType.imageTintList =
                context.getColorStateList(R.color.blue050)
            // Only the return location can be changed here, so the rent location never gets a
            // change button.
            binding.containerRentLocation.buttonChangeLocation.setVisible(false)
            binding.containerRentLocation.background.setStateBoolean0(false)
            binding.containerReturnLocation.root.setVisible(item.locationExpression.showReturnLocation)
            binding.containerReturnLocation.textLocationName.text = item.locationExpression.endLocation?.anyName
            binding.containerReturnLocation.iconLocationType.imageTintList =
                context.getColorStateList(R.color.navy050)
            binding.containerReturnLocation.buttonChangeLocation.setVisible(item.locationExpression.returnChangeButtonVisible)
            // The return box is highlighted by state while the rent box is always shown
            // unhighlighted.
            binding.containerReturnLocation.background.setStateBoolean0(item.locationExpression.returnHighlight)

            binding.textLocationMessage.text = item.locationExpression.locationGuideMessage
            // The guide message row is hidden when the message is empty so it takes no space.
            binding.textLocationMessage.setVisible(item.locationExpression.locationGuideMessage.isNotEmpty())
            binding.containerLocationDetail.clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // Every click that passes the throttle and stability filter reaches this,
                    // since the flatMapSingleIf condition is always true.
                    viewModel.emitLocationDetail()
                }

            // 반납정책 위치 변경 버튼 클릭
            Observable.merge(
                binding.containerReturnLocation.buttonChangeLocation.clicks(),
                binding.containerReturnLocation.root.clicks(),
            )
                .throttleUi()
                .filterActivityStable()
                .filter { item.locationExpression.returnChangeButtonVisible }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // Clicks on both the change button and the whole return row pass through, but
                    // only when the change button is meant to be visible; with it hidden the row
                    // click does nothing.
                    viewModel.emitMoveLocation()
                }
        }
    }

    inner class ExtraChargeViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Insurance, ItemReserveInsuranceBinding>(
            parent,
            ItemReserveInsuranceBinding::inflate,
        ) {

        override fun onBind(item: ReservationViewModel.ItemHolder.Insurance, position: Int) {
            // @formatter:off
            // 텍스트 이름
            binding.textInsuranceName.text = item.insuranceExpression.description
            // 텍스트 가격
            binding.textPrice.text = item.insuranceExpression.price
            // 체크 여부
            binding.textInsuranceName.isChecked = item.insuranceExpression.checked
            // The price follows the same checked state as the name so both look selected together.
            binding.textPrice.isChecked = item.insuranceExpression.checked
            // 태그 문구
            binding.textInsuranceAdditional.also {
                // The description may contain HTML markup, so it is spanned first and the row is
                // hidden when nothing visible remains.
                it.text = item.insuranceExpression.additionalDescription.spanHtml()
                it.setVisible(it.text.isNotBlank())
            }
            // 태그 이미지 (태그 문구 있을 때만)
            val additionalIconVisible = item.insuranceExpression.additionalIconUrl.isNotEmpty() &&
                binding.textInsuranceAdditional.text.isNotBlank()
            // The icon loads only when it has a URL and the tag text is non-blank, so an icon
            // never shows without its text.
            if (additionalIconVisible) {
                Glide.with(this@ReservationActivity)
                    .load(item.insuranceExpression.additionalIconUrl)
                    .placeholder(R.color.grey030)
                    .into(binding.imageInsurance)
            }
            // The same flag drives visibility, so a recycled holder hides an icon left over from
            // an earlier item.
            binding.imageInsurance.setVisible(additionalIconVisible)

            // 아이콘/아래 문구 좌측 정렬 하려고 아이콘 자리에 투명 이미지 넣음
            binding.textDummyAlign.setVisible(additionalIconVisible)

            // While an action is blocked the row is disabled so the option cannot be opened
            // mid-action.
            viewModel.blockAction.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { (block, _) ->
                    binding.background.isEnabled = !block
                }

            // 자차보험 변경 버튼 클릭
            binding.background.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { Optional.ofNullable(item.insuranceExpression.insuranceOption) }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // The option may be absent; it is passed wrapped in an Optional, so an absent
                    // option is still sent.
                    viewModel.emitOpenInsuranceOption(it)
                }
            // 자차보험 가입 안내 전문 링크
            binding.textInsuranceAdditional.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.insuranceExpression.insuranceLink }
                .filter { it.isNotBlank() }
                .map { WebViewActivity.StartArgs(it) }
                .flatMapSingleIf { it.url.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // Blank links are dropped before this point, so only non-empty URLs open the
                    // web view.
                    activityLauncher.launch(ReservationActivityNavigator.webView(it))
                }
            // @formatter:on
        }
    }

    /**
     * A spacer with no data to bind, so it has no onBind.
     */
    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(
            parent,
            ItemReserveAdditionalDiscountTailBinding::inflate,
        )

    inner class AffiliateDiscountViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.AffiliateDiscountItemHolder, ReservationViewModel.AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(
            parent,
            ItemReserveAffiliateDiscountBinding::inflate,
        ) {

        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.textAffiliateDiscountName.text = item.affiliateDiscount.name
            binding.textAffiliateDiscountAmount.text = item.affiliateDiscount.price
        }
    }

    /**
     * A fixed tail row with no data to bind.
     */
    inner class RegulationTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationTail, ItemReserveRegulationTailBinding>(
            parent,
            ItemReserveRegulationTailBinding::inflate,
        )

    inner class CreditViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Separator, ItemReserveInsuranceTailBinding>(
            parent,
            ItemReserveInsuranceTailBinding::inflate,
        ) {

        override fun onBind(item: ReservationViewModel.ItemHolder.Separator, position: Int) {
            // 자차보장 (aos)
            binding.containerInsuranceGuideBanner.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { WebViewActivity.StartArgs(INSURANCE_PRODUCT_FAQ_URL) }
                .flatMapSingleIf { it.url.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // The banner always opens the fixed insurance FAQ page; the non-empty check
                    // still guards against an empty URL.
                    activityLauncher.launch(ReservationActivityNavigator.webView(it))
                }
        }
    }
}
