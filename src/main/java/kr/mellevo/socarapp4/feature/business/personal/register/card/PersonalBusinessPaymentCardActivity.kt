/*
 * Runs the screen where a user picks one payment card for a personal business profile and then
 * confirms it. The view model supplies the card list, the current selection and a set of typed
 * signals. onCreate subscribes to each of these, and each chain filters the signals, casts them
 * and hands them to a small handler object. Clicks flow the other way: toolbar, done button, card
 * rows and the add-card tail go back into the view model or start other screens. The view model
 * and error handlers are fields filled in by onInject. The start arguments are read from the
 * intent and pushed into the view model's registerContext before the screen is used.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import jz.AppComponent
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kotlin.reflect.jvm.jvmName
import app.fileops.logError
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityBusinessProfilePaymentCardBinding
import mellevo.Mellevo.databinding.ItemBusinessProfilePaymentCardBinding
import mellevo.Mellevo.databinding.ItemBusinessProfilePaymentTailBinding
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class PersonalBusinessPaymentCardActivity : BaseBindingActivity<ActivityBusinessProfilePaymentCardBinding>() {

    /**
     * Handles user-facing errors: it catches errors on the click chains and is the onError target
     * of every subscription on this screen.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Catches errors on the chains fed by the view model, while final onError delivery still goes
     * through dialogErrorFunctions.
     */
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Set by inject in onInject; reading it before injection throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var viewModel: PersonalBusinessPaymentCardViewModel

    override fun createBindingFactory(): BaseBindingActivity<ActivityBusinessProfilePaymentCardBinding>.BindingFactory =
        BindingFactory(ActivityBusinessProfilePaymentCardBinding::inflate)

    /**
     * Turns isEnableRequestActivityForResult back on whenever a result arrives, whatever its code,
     * and reloads the cards only on RESULT_OK.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.refreshPaymentCards()
        }
    }

    /**
     * Passes any result other than RESULT_CANCELED, with its data, back to this activity's caller
     * and closes the screen, replacing the default cancel result set in onCreate.
     */
    val startLocationDetail: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode != Activity.RESULT_CANCELED) {
            activity.setResult(it.resultCode, it.data)
            activity.finishWithTransition().asPaging()
        }
    }

    val adapter: PaymentCardAdapter?
        get() = binding.listPaymentCard.adapter as? PaymentCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets cancel as the default, so leaving by back, error or toolbar reports cancel unless
        // startLocationDetail later overrides it.
        activity.setResult(Activity.RESULT_CANCELED)

        (binding.toolbar.navigationClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                onBackPressed()
            }

        // doOnTerminate sits after repeatWhen, so hideProgress runs only when the whole repeated
        // stream ends or fails, not on each inner completion.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))

        // take(1L) lets only the first error signal reach FinishOnErrorHandler; the subscription
        // then completes.
        viewModel.signals()
            .filter(ErrorSignalFilter)
            .map(ErrorSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1L)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishOnErrorHandler(this))

        viewModel.signals()
            .filter(CardSelectionSignalFilter)
            .map(CardSelectionSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NoCardSelectedToast(this))

        binding.listPaymentCard.adapter = PaymentCardAdapter()
        binding.listPaymentCard.layoutManager = LinearLayoutManager(context)

        (viewModel.signals()
                .filter(NeedIdentificationFilter)
                .map(NeedIdentificationCaster)).filterActivityStable()
            .map(NeedIdentificationMessageGetter)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ErrorDialogShower(this))

        viewModel.signals()
            .filter(InvalidCardFilter)
            .map(InvalidCardCaster)
            .map(InvalidCardMessageExtractor)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ErrorDialogShower2(this))

        // Emits the full list of ItemHolder rows, and ItemListSubmitter hands each list to the
        // screen.
        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemListSubmitter(this))

        viewModel.signals()
            .filter(DoneSignalFilter)
            .map(DoneSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DoneActionHandler(this))


        (binding.buttonDone.clicks().throttleUi()).filterActivityStable()
            .flatMapSingle(DoneButtonInitializer(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AddBusinessProfileAction(this))

        // Turns the optional selection into a Boolean that drives DoneButtonEnabler, so the done
        // button's state follows selection changes.
        viewModel.selectCard.flowable()
            .map(PaymentCardPresentPredicate)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DoneButtonEnabler(this))

        addBackKeyCallback(FinishActivityAction(this))

        // Logs the view only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.logView()
        }
    }

    /**
     * Builds the injection graph and fills this activity's fields. The PaymentCardModule callback
     * ignores any provided object that is not this screen's view model, and passes a matching one
     * to onProvide.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(PaymentCardModule(activity, savedInstanceState) {
                if (it !is PersonalBusinessPaymentCardViewModel) return@PaymentCardModule
                onProvide(it)
            })
            .inject(this)
    }

    /**
     * Any exception here, including the NullPointerException from !! when no start arguments are
     * found, is logged and closes the activity instead of leaving it without a register context.
     */
    private fun onProvide(viewModel: PersonalBusinessPaymentCardViewModel) {
        try {
            val startArgsClass = RegisterContext.StartArgs::class
            // The start arguments are stored in the intent under the class name key.
            val key = (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>"
            val startArgs = viewModel.intentExtractor.extractStartIntent(activity.intent, key, startArgsClass)!!
            // Wraps the context as an optional, so a null registerContext is sent as an empty
            // value rather than failing.
            viewModel.registerContext.onNext(startArgs.registerContext.asOptional())
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    /**
     * Ordinals are the RecyclerView view-type ints: CARD is 0 and TAIL is 1. getItemViewType and
     * onInstantiateViewHolder both go through ordinal, so adding or reordering entries keeps them
     * consistent.
     */
    enum class ViewType {

        CARD,

        TAIL,
        ;

    }

    inner class PaymentCardAdapter : ViewBindingItemAdapter<PersonalBusinessPaymentCardViewModel.ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            val viewType = when (item) {
                is PersonalBusinessPaymentCardViewModel.ItemHolder.Card -> ViewType.CARD
                is PersonalBusinessPaymentCardViewModel.ItemHolder.Tail -> ViewType.TAIL
            }
            return viewType.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<PersonalBusinessPaymentCardViewModel.ItemHolder, *, *> {
            // values()[viewType] throws ArrayIndexOutOfBoundsException for a view type this
            // adapter did not produce.
            return when (ViewType.values()[viewType]) {
                ViewType.CARD -> CardViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            }
        }

    }

    inner class CardViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<PersonalBusinessPaymentCardViewModel.ItemHolder, PersonalBusinessPaymentCardViewModel.ItemHolder.Card, ItemBusinessProfilePaymentCardBinding>(
        parent,
        ItemBusinessProfilePaymentCardBinding::inflate,
    ) {

        override fun onBind(item: PersonalBusinessPaymentCardViewModel.ItemHolder.Card, viewType: Int) {
            val card = item.card
            // Only APPROVED cards are clickable; every other state disables the row and shows the
            // unable-state text.
            val isCardApproved = card.state == PaymentCardState.APPROVED

            binding.textUnableState.setVisible(!isCardApproved)
            binding.paymentCardItem.isEnabled = isCardApproved
            binding.indicatorPayment.text = card.getFullName(context)

            val activity = this@PersonalBusinessPaymentCardActivity
            // Each bind subscribes to the selection. It gives true only when a card is selected
            // and its id equals this card's id; an empty selection maps to false through
            // getOrFalse.
            activity.viewModel.selectCard.flowable()
                .map { selectCard ->
                    selectCard.map { it.id == card.id }.getOrFalse()
                }
                .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onNext = IndicatorCheckedBinder(this))

            (binding.paymentCardItem.clicks().throttleUi()).let { source -> with(activity) { source.filterActivityStable() } }
                .flatMapSingle(CardSelectionSubscriber(activity, card))
                .filter { it }
                .map { Unit }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onNext = CardSelectListener(activity, card))
        }

    }

    inner class TailViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<PersonalBusinessPaymentCardViewModel.ItemHolder, PersonalBusinessPaymentCardViewModel.ItemHolder.Tail, ItemBusinessProfilePaymentTailBinding>(
        parent,
        ItemBusinessProfilePaymentTailBinding::inflate,
    ) {

        override fun onBind(item: PersonalBusinessPaymentCardViewModel.ItemHolder.Tail, viewType: Int) {
            val activity = this@PersonalBusinessPaymentCardActivity

            (binding.buttonAddPaymentCard.clicks().throttleUi()).let { source -> with(activity) { source.filterActivityStable() } }
                .flatMapSingle(AddCardLogMapper(activity))
                .map(CardGuideStartArgsFactory)
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onNext = GuideLaunchAction(activity))

            // The notice label and the add-card button are mutually exclusive: needToNotice shows
            // the label and hides the button.
            binding.labelNoticeAddCard.setVisible(item.needToNotice)
            binding.buttonAddPaymentCard.setVisible(!item.needToNotice)
        }

    }

}
