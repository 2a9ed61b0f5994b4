package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.spanHtml
import com.bumptech.glide.Glide
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import rx.single.catchErrorFunctions
import rx.single.flatMapSingleIf
import rx.single.flatMapSingleWhen
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveCarDetailBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationAgreementBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    // Assigned when the activity is constructed.
    private val activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Binds spacer items only and sets no data on the tail row.
     */
    private inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(
            parent,
            ItemReserveAdditionalDiscountTailBinding::inflate
        )

    private inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {

        // Every row of this list is shown as a credit element.
        override fun getItemViewType(position: Int): Int {
            // The viewType passed to onInstantiateViewHolder is ignored, so any other type would
            // still get a credit element holder.
            return AdditionalCreditViewType.ELEMENT.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<AdditionalCreditItemHolder, *, *> = AdditionalCreditViewHolder(parent)
    }

    private inner class DiscountViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.RegulationAgreement, ItemReserveRegulationAgreementBinding>(
            parent,
            ItemReserveRegulationAgreementBinding::inflate
        ) {

        override fun onBind(item: ItemHolder.RegulationAgreement, position: Int) {
            val agreement: CarRentalRegulationAgreement? = item.agreement

            // The container hides when there is no agreement, and title and content get empty text
            // so a recycled row never keeps an earlier agreement's text.
            binding.agreementContainer.setVisible(agreement != null)
            binding.agreementTitle.text = spanHtml(agreement?.title ?: "")
            binding.agreementContent.text = spanHtml(agreement?.description ?: "")

            // A click toggles only while the item still has an agreement; otherwise
            // flatMapSingleIf lets nothing through to the toggle.
            binding.agreementTitle
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingleIf { item.agreement != null }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.toggleRegulationAgreement(item) }
                )

            // Each bind subscribes again; a recycled holder also keeps earlier subscriptions until
            // untilLifecycle ends them, so several may write to the same view.
            viewModel.regulationCheckList
                .flowable()
                .map { agreement != null && it.contains(agreement) }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { binding.agreementTitle.isChecked = it }
                )
        }
    }

    private inner class CarDetailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder,
                ItemHolder.CarDetail,
                ItemReserveCarDetailBinding>(
            parent,
            ItemReserveCarDetailBinding::inflate
        ) {

        override fun onBind(item: ItemHolder.CarDetail, position: Int) {
            // The placeholder shows until the image loads, and fitCenter keeps the whole car image
            // inside the view.
            Glide
                .with(this@ReservationActivity)
                .load(item.carSpecExpression.imageUrl)
                .placeholder(R.drawable.gr_none_car_list)
                .fitCenter()
                .into(binding.imageCar)
            binding.tagDelivery.setVisible(item.carSpecExpression.showDelivery)
            binding.textCarName.text = item.carSpecExpression.carName
            binding.textSourceType.text = item.carSpecExpression.carSource
            binding.containerMellevoSave.setVisible(item.carSpecExpression.isMellevoSave)

            //prepare to load applicable more button
            viewModel.blockAction
                .flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { binding.buttonMore.isEnabled = !it }
                )

            binding.buttonMore.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { item.carSpecExpression.carId }
                .filter { it.isNotBlank() }
                .map { StartArgs.toCarClassInfo(it) }
                .flatMapSingleWhen { it.shouldConfirm }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { activityLauncher.launch(it.toIntent(this@ReservationActivity)) }
                )

            binding.iconHelpMellevoSave.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { StartArgs.toWebPage(Constant.MELLEVO_SAVE_FAQ_URL) }
                .flatMapSingleWhen { it.shouldConfirm }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { activityLauncher.launch(it.toIntent(this@ReservationActivity)) }
                )
        }
    }

    companion object
}
