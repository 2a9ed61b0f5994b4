package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import kr.mellevo.optional.asOptional
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import app.view.rx.checkedChanges
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.isNotEmpty
import com.bumptech.glide.Glide
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReservePaymentBinding
import mellevo.Mellevo.databinding.ItemReservePersonalBusinessBinding
import mellevo.Mellevo.databinding.ItemReservePriceDetailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationInformationBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    inner class AdditionalDiscountTailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(
        parent = parent,
        inflater = ItemReserveAdditionalDiscountTailBinding::inflate
    )

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // This adapter has only one view type, so every position uses ELEMENT.
            return AdditionalCreditViewType.ELEMENT.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    inner class DetailPriceViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.DetailPriceItemHolder, ReservationViewModel.DetailPriceItemHolder.Price, ItemReservePriceDetailBinding>(
        parent = parent,
        inflater = ItemReservePriceDetailBinding::inflate
    ) {

        override fun onBind(item: ReservationViewModel.DetailPriceItemHolder.Price, position: Int) {
            binding.priceTitle.text = item.priceDetail.name
            binding.priceAmount.text = item.priceDetail.price
            binding.priceDescription.text = item.priceDetail.description
            // A blank description hides the view so it leaves no empty line under the price.
            setVisible(
                view = binding.priceDescription,
                isVisible = item.priceDetail.description.isNotBlank()
            )
        }
    }

    inner class CouponViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.DividerItem, ItemReservePersonalBusinessBinding>(
        parent = parent,
        inflater = ItemReservePersonalBusinessBinding::inflate
    ) {

        override fun onBind(item: ReservationViewModel.ItemHolder.DividerItem, position: Int) {
            // While blockAction emits true the business switch is disabled. Errors are logged and
            // the stream resubscribes, so a failure never leaves the switch stuck.
            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isBlocked -> binding.switchBusinessType.isEnabled = !isBlocked }
                )

            // Mirrors useBusinessProfile onto the switch; setting isChecked to the value it
            // already holds changes nothing, so writing back the user's own toggle does not loop.
            viewModel.useBusinessProfile
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isEnabled -> binding.switchBusinessType.isChecked = isEnabled }
                )
            // Subscribes on each bind, so a recycled holder adds another subscription; each one
            // ends only when untilLifecycle(this) ends it. Each toggle pushes the new state into
            // useBusinessProfile, which the subscription above writes back to the switch.
            binding.switchBusinessType
                .checkedChanges()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isChecked -> viewModel.useBusinessProfile.onNext(isChecked) }
                )
        }
    }

    inner class PaymentViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Payment, ItemReservePaymentBinding>(
        parent = parent,
        inflater = ItemReservePaymentBinding::inflate
    ) {

        override fun onBind(item: ReservationViewModel.ItemHolder.Payment, position: Int) {
            val cardExpression = item.paymentExpression.paymentCardExpression
            val bannerExpression = item.paymentExpression.paymentBannerExpression

            // The hint shows while cardName is empty. isSelecting drives both the text field and
            // the expand icon so the two stay in step.
            binding.containerSelectPaymentMethod.textSelectPaymentMethod.apply {
                hint = context.getString(R.string.bottomsheet_choose_payment_method_title)
                text = cardExpression.cardName
                isChecked = cardExpression.isSelecting
            }
            binding.containerSelectPaymentMethod.imageExpandLess.isChecked = cardExpression.isSelecting

            if (bannerExpression != null) {
                binding.bannerTitle.text = bannerExpression.bannerTitle
                binding.bannerDescription.text = bannerExpression.bannerDescription
                // The image view is hidden for a null or blank URL. Glide is still called with
                // that value, so the view does not keep an image loaded for an earlier item.
                setVisible(
                    view = binding.bannerImage,
                    isVisible = !bannerExpression.bannerImage.isNullOrBlank()
                )

                with(binding) {
                    Glide.with(this@ReservationActivity)
                        .load(bannerExpression.bannerImage)
                        .fitCenter()
                        .into(bannerImage)
                    bannerButton.text = bannerExpression.bannerActionText
                    // The button shows only when it has both a label and a link; either one alone
                    // would give a button that says nothing or leads nowhere.
                    setVisible(
                        view = bannerButton,
                        isVisible = bannerExpression.bannerActionText.isNotEmpty() && bannerExpression.bannerLink.isNotEmpty()
                    )
                }

                // bannerLink is wrapped as an optional and empty links are filtered out, so a tap
                // on a banner without a link opens nothing. The click stream captures this item's
                // bannerExpression, so it reads the value from the bind that created it.
                with(binding.containerBanner) {
                    clicks()
                        .throttleUi()
                        .filterActivityStable()
                        .map { bannerExpression.bannerLink.asOptional() }
                        .flatMapSingleIf { bannerExpression.bannerLink.isNotEmpty() }
                        .filter { it.isDefined }
                        .map { it.getOrThrow() }
                        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilLifecycle(this@PaymentViewHolder)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                        )
                }
                // The banner container is shown only when a banner expression exists; the else
                // branch hides it so a recycled view never keeps the previous item's banner.
                setVisible(binding.containerBanner, true)
            } else {
                setVisible(binding.containerBanner, false)
            }

            with(binding.containerSelectPaymentMethod) {
                // Every throttled, stable click calls requestCards; flatMapSingleIf with true lets
                // every click through.
                root.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .flatMapSingleIf { true }
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@PaymentViewHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = { requestCards() }
                    )
            }
        }
    }

    inner class BillingViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.RegulationInformation, ItemReserveRegulationInformationBinding>(
        parent = parent,
        inflater = ItemReserveRegulationInformationBinding::inflate
    ) {

        override fun onBind(item: ReservationViewModel.ItemHolder.RegulationInformation, position: Int) {
            binding.apply {
                titleRegulation.text = item.regulationInformationExpression.title
                textRegulationDescription.text = item.regulationInformationExpression.description
            }

            // Same blocking rule as the business switch: the help icon is disabled while
            // blockAction is true.
            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { isBlocked -> binding.iconHelp.isEnabled = !isBlocked }
                )

            binding.iconHelp
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .map { Uri.parse(item.regulationInformationExpression.url) }
                .flatMapSingleIf { it != Uri.EMPTY }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BillingViewHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { webPageUri -> startActivity(Intent(Intent.ACTION_VIEW, webPageUri)) }
                )
        }
    }

    inner class RegulationTailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Skeleton, ItemReserveRegulationTailBinding>(
        parent = parent,
        inflater = ItemReserveRegulationTailBinding::inflate
    )

    companion object

    /**
     * The registration flow used from this screen runs through the EMAIL, CARD and DONE screens in
     * that order.
     */
    object RegisterContexts {
        val EMAIL_CARD = RegisterContext.create(
            RegisterContext.Screen.EMAIL,
            RegisterContext.Screen.CARD,
            RegisterContext.Screen.DONE
        )
    }

    val activityLauncher: ActivityResultLauncher<Intent>

}
