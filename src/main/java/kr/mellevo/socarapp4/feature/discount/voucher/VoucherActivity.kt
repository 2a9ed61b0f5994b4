/*
 * Lists the user's vouchers, lets them register a new one by pin number, and opens
 * UseExtraDiscountActivity when a voucher is to be used. It then returns that screen's outcome to
 * its own caller. onInject builds the injection graph and, through onProvide, seeds the view
 * model's subjects from the start intent. onCreate subscribes to the view model's signals, each
 * chain keeping one ResultType subtype and turning it into UI work, and feeds view events such as
 * typing and clicks back into the view model. The result launcher turns an applied voucher into
 * ResultData with RESULT_OK, replacing the RESULT_CANCELED default set in onCreate. VoucherAdapter
 * and VoucherViewHolder render each item and wire its buttons to the same view model.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.socarapp4.feature.discount.voucher.VoucherErrorFunctionsModule
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.JsonClass
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import app.dialog.BaseBindingActivity
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.format.toWon
import app.rxview.clicks
import app.view.rx.editorActions
import app.view.rx.textChanges
import app.dimension.dpToPx
import app.lifecycle7.untilLifecycle
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.uri.SeoulDateFormat
import jz.AppComponent
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityVoucherBinding
import mellevo.Mellevo.databinding.ItemVoucherBinding

class VoucherActivity : BaseBindingActivity<ActivityVoucherBinding>() {

    // region essential properties

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error module is given a lambda that returns this activity. The view-model module is
        // given a callback that runs onProvide only when the provided model is a VoucherViewModel;
        // the safe cast skips any other type. inject(this) comes last and fills the @Inject
        // fields.
        appComponent
            .plus(VoucherErrorFunctionsModule { activity })
            .plus(
                VoucherViewModelModule(activity, savedInstanceState) { viewModel ->
                    (viewModel as? VoucherViewModel)?.let { onProvide(it) }
                },
            )
            .inject(this)
    }

    /**
     * The extraction key is the StartArgs qualified name, or its JVM name when that is null, plus
     * the "<start-intent-args>" suffix. The starting intent must have stored the args under
     * exactly this key.
     */
    private fun onProvide(viewModel: VoucherViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // If nothing is extracted, the !! throws. The catch logs the error and finishes the
            // activity, so the screen never runs without start args.
            val startArgs = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!! as StartArgs
            // Each nullable start value is wrapped as an Optional, so a missing remainingPayment
            // or issuer reaches the view model as an empty Optional, not null.
            viewModel.isUsable.onNext(startArgs.isUsable.asOptional())
            viewModel.pinNumber.onNext(startArgs.pinNumber.asOptional())
            // pinNumber and initialPinNumber start from the same pin. In this file only pinNumber
            // is updated later, from text changes, so initialPinNumber keeps the value the screen
            // opened with.
            viewModel.initialPinNumber.onNext(startArgs.pinNumber.asOptional())
            viewModel.initialIssuer.onNext(startArgs.issuer.asOptional())
            viewModel.remainingPayment.onNext(startArgs.remainingPayment.asOptional())
        } catch (e: Exception) {
            e.logError(viewModel)
            activity.finish()
        }
    }

    /**
     * Filled by inject(this) in onInject and read throughout onCreate and the view holders, so it
     * must not be touched before injection runs.
     */
    @Inject
    lateinit var viewModel: VoucherViewModel
    /**
     * Every subscription uses this handler as its onError, and streams driven by user clicks or
     * typing also use it in catchErrorFunctions.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Streams that come from the view model use this handler in catchErrorFunctions instead of the
     * dialog handler.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Null until onCreate installs a VoucherAdapter, or whenever the list holds an adapter of
     * another type.
     */
    val adapter: VoucherAdapter?
        get() = binding.voucherList.adapter as? VoucherAdapter

    // endregion

    // region activity result

    private val activityResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        // Only the APPLY_VOUCHER result code is handled. Any other code leaves the RESULT_CANCELED
        // default in place and keeps this screen open.
        if (result.resultCode == UseExtraDiscountActivity.ApplyMode.APPLY_VOUCHER) {
            val voucherResultClass = UseExtraDiscountActivity.VoucherResultData::class
            // The key follows the start-args scheme with a "<result-intent-item>" suffix. If
            // nothing is stored under it, the result is null and the let block below is skipped,
            // so the screen stays open.
            val voucherResult = activity.intentExtractor.extractResultIntent(
                result.data,
                (voucherResultClass.qualifiedName ?: voucherResultClass.jvmName) + "<result-intent-item>",
                voucherResultClass,
            ) as UseExtraDiscountActivity.VoucherResultData?
            voucherResult?.let { data ->
                val resultData = ResultData(
                    balance = data.voucherBalance,
                    id = data.id,
                    voucherUsage = data.voucherUsage,
                    useAfterBoarding = data.useAfterBoarding,
                )
                // The use screen's data is repacked as this screen's ResultData, with
                // voucherBalance becoming balance, and stored under ResultData's own key for the
                // caller.
                val resultIntent = Intent()
                activity.intentExtractor.putToResultIntent(
                    resultIntent,
                    (ResultData::class.qualifiedName ?: ResultData::class.jvmName) + "<result-intent-item>",
                    resultData,
                    ResultData::class,
                )
                // Replaces the RESULT_CANCELED set in onCreate, so only an applied voucher reports
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finishWithTransition().asScene()
            }
        }
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first; the injected fields and binding used below are read only
        // after it returns.
        super.onCreate(savedInstanceState)
        // Sets the default outcome, so leaving by back or the toolbar reports a cancel unless the
        // launcher callback later sets RESULT_OK.
        activity.setResult(Activity.RESULT_CANCELED)

        // Result signals launch the use screen with the start args they carry, and its outcome
        // comes back through activityResultLauncher. If this chain terminates, doOnTerminate backs
        // out of the activity.
        viewModel.signals()
            .filter { it is ResultType.Result }
            .map { it as ResultType.Result }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.onBackPressed() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { result ->
                activityResultLauncher.launch(
                    UseExtraDiscountActivity.createStartIntent(activity, result.activityStart),
                )
            }
        // Maps each register reason to its alert message. The when is used as an expression, so a
        // new VoucherRegisterReason value will not compile until it gets a branch here. The
        // dialog's only button has a null listener and just dismisses it.
        viewModel.signals()
            .filter { it is ResultType.RegisterAlert }
            .map { it as ResultType.RegisterAlert }
            .filterActivityStable()
            .map { it.reason }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { reason ->
                AlertDialog.Builder(activity)
                    .setTitle(R.string.mellevo_voucher_register_alert_title)
                    .setMessage(
                        when (reason) {
                            // Plain register alert message.
                            VoucherRegisterReason.REGISTER_ALERT -> R.string.mellevo_voucher_register_alert_register_message
                            // Message for a voucher that has expired.
                            VoucherRegisterReason.REGISTER_EXPIRE -> R.string.mellevo_voucher_register_alert_expire_message
                            // Message for a voucher whose balance is used up.
                            VoucherRegisterReason.REGISTER_USED_UP -> R.string.mellevo_voucher_register_alert_used_up_message
                        },
                    )
                    .setPositiveButton(R.string.mellevo_common_ok, null)
                    .show()
            }
        // The server's message on registering a voucher that isn't used at once.
        viewModel.signals()
            .filter(RegisterAlertSignalFilter)
            .map(RegisterAlertSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RegisterAlertHandler(this))
        // Signals that a voucher was removed because it expired are shown by
        // RemoveByExpirationAlertHandler, which is bound to this activity.
        viewModel.signals()
            .filter(RemoveByExpirationSignalFilter)
            .map(RemoveByExpirationSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RemoveByExpirationAlertHandler(this))
        // Snack bar messages go to SnackBarSignalHandler with this activity.
        viewModel.signals()
            .filter(ShowSnackBarSignalFilter)
            .map(ShowSnackBarSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SnackBarSignalHandler(this))
        // Progress signals are handed to ProgressVisibilityHandler to show or hide the loading
        // state.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))
        // A voucher selected, or registered with a balance while vouchers can be used, opens the use screen.
        viewModel.signals()
            .filter(MoveToUseVoucherSignalFilter)
            .map(MoveToUseVoucherSignalMapper)
            .filterActivityStable()
            .map(VoucherToUseExtraDiscountArgsMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { args ->
                activityResultLauncher.launch(UseExtraDiscountActivity.createStartIntent(activity, args))
            }
        // Scrolls the page back to the top. The scroll listener below then reports scrollY as 0,
        // which clears the toolbar's selected state.
        viewModel.signals()
            .filter { it is ResultType.Scroll }
            .map { it as ResultType.Scroll }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        // Clearing the field also fires textChanges, which pushes an Optional of "" into
        // viewModel.pinNumber. The distinctUntilChanged there drops it only when the previous text
        // was already empty.
        viewModel.signals()
            .filter { it is ResultType.ClearPinNumber }
            .map { it as ResultType.ClearPinNumber }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.registerPinNumber.setText("")
            }
        // Moves focus back to the pin field after the view model rejects the pin.
        viewModel.signals()
            .filter { it is ResultType.InvalidPinNumber }
            .map { it as ResultType.InvalidPinNumber }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.registerPinNumber.requestFocus()
            }

        // The toolbar is marked selected once the content has scrolled away from the top.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.toolbar.isSelected = scrollY > 0
        }
        // The toolbar's navigation icon acts exactly like the back button, so it also leaves with
        // RESULT_CANCELED unless a voucher was applied.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                activity.onBackPressed()
            }
        // The adapter is installed here, so the adapter getter returns null before onCreate
        // reaches this point.
        binding.voucherList.apply {
            adapter = VoucherAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        // Each emitted item list is handed to VoucherListHandler, which is bound to this activity.
        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = VoucherListHandler(this))
        // Reads only the first pinNumber value, so the field is filled once, with the pin seeded
        // in onProvide. An empty Optional is filtered out and the chain just completes, which the
        // empty onComplete ignores.
        viewModel.pinNumber
            .first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}) { number ->
                binding.registerPinNumber.apply {
                    setText(number)
                    // Puts the cursor after the last character; for the pin "1234" the selection
                    // index is 4.
                    setSelection(number.length)
                }
            }
        // isActivated only changes the button's look. The button stays clickable, and its clicks
        // still call register below.
        viewModel.isEnableRegister
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.registerButton.isActivated = it
            }
        // Each keyboard editor action reads the current isEnableRegister value once and passes
        // that Boolean to HideKeyboardAction.
        binding.registerPinNumber.editorActions()
            .toFlowable(BackpressureStrategy.LATEST)
            .filterActivityStable()
            .flatMapSingle {
                // first(false) yields false if isEnableRegister completes without emitting, so an
                // empty stream counts as register not enabled.
                viewModel.isEnableRegister.first(false)
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = HideKeyboardAction(this))
        // Every text change becomes a String and is pushed into pinNumber. distinctUntilChanged
        // drops repeats, such as a setText with the text already shown.
        binding.registerPinNumber.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.pinNumber.onNext(it.asOptional())
            }
        // Clicks carry no data; register works from the state the view model already holds, such
        // as pinNumber.
        binding.registerButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.register()
            }
        // Banner values go to BannerVisibilityHandler, which decides whether the banner container
        // is shown.
        viewModel.banner
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BannerVisibilityHandler(this))
        // clickBanner returns a Maybe of an intent. An empty Maybe emits nothing, so that click
        // starts no activity.
        binding.containerBanner
            .root
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe {
                viewModel.clickBanner()
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { intent ->
                activity.startActivity(intent)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the use screen or any other activity logs the
        // view again.
        viewModel.logView()
    }

    // region view type provider

    enum class ViewType : ViewTypeProvider {
        /**
         * onInstantiateViewHolder indexes values() with the view type, so each constant's viewType
         * must equal its position in this enum.
         */
        VOUCHER,
    }

    // endregion

    // region args & result

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val isUsable: Boolean,
        val remainingPayment: Int? = null,
        val pinNumber: String? = null,
        val issuer: String? = null,
    ) : StartIntentKeys

    /**
     * Carries the applied voucher back to the caller and is serialized through its generated Moshi
     * adapter. The field names therefore form the result contract.
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(
        val balance: Int,
        val id: String,
        val voucherUsage: Int,
        val useAfterBoarding: Boolean,
    ) : ResultIntentKeys

    // endregion

    // region view binding

    override fun bindingInflater() = BindingFactory(ActivityVoucherBinding::inflate)

    // endregion

    // region adapter

    inner class VoucherAdapter : ViewBindingItemAdapter<VoucherViewModel.ItemHolder>() {

        // Voucher is the only ItemHolder branch, so every item maps to VOUCHER.
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is VoucherViewModel.ItemHolder.Voucher -> ViewType.VOUCHER.viewType
            }

        // Converts the int view type back to its ViewType through values(), then inflates the
        // matching holder.
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VoucherViewModel.ItemHolder, *, *> =
            when (ViewType.values()[viewType]) {
                ViewType.VOUCHER -> VoucherViewHolder(parent)
            }
    }

    // endregion

    // region view holder

    inner class VoucherViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<VoucherViewModel.ItemHolder, VoucherViewModel.ItemHolder.Voucher, ItemVoucherBinding>(
        parent,
        ItemVoucherBinding::inflate,
    ) {

        /**
         * Items without a balance show a generic label, tertiary text and the inquiry button
         * instead of the delete and select buttons. Items with a balance of 0 swap the info
         * container for the unusable-voucher container and disable the name and pin. The delete
         * button still shows for them because a balance exists. Items with a positive balance show
         * everything enabled.
         */
        override fun onBind(item: VoucherViewModel.ItemHolder.Voucher, position: Int) {
            val voucher = item.voucher
            val balance = voucher.balance?.value
            val expirationAt = voucher.expirationAt?.value
            val isExistBalance = balance != null
            val isExistExpiration = expirationAt != null
            val voucherBalanceText = when (isExistBalance) {
                // balance is smart-cast to non-null here because isExistBalance is true only when
                // balance is not null.
                true -> context.getString(R.string.mellevo_balance_left, balance.toWon())
                false -> context.getString(R.string.mellevo_balance)
            }
            val voucherExpirationText = when (isExistExpiration) {
                // Formatted with the shared companion date format.
                true -> context.getString(R.string.mellevo_available_until, dateFormat.format(expirationAt))
                false -> context.getString(R.string.mellevo_validity_period)
            }
            // A null balance counts as enabled; 5000 gives true and 0 gives false.
            val isEnableDelete = balance?.let { it > 0 } ?: true
            // The balance text color depends on whether a balance exists, and the expiration
            // color, set below, depends on whether an expiration date exists.
            val validColorStateList = context.getColorStateList(if (isExistBalance) R.color.secondary else R.color.tertiary)
            val invalidColorStateList = context.getColorStateList(if (isExistExpiration) R.color.secondary else R.color.tertiary)

            binding.containerVoucherInfo.setVisible(isEnableDelete)
            binding.containerUnusableVoucher.setVisible(!isEnableDelete)
            binding.voucherBalance.setTextColor(validColorStateList)
            binding.voucherExpiration.setTextColor(invalidColorStateList)
            binding.voucherName.isEnabled = isEnableDelete
            binding.pinNumber.isEnabled = isEnableDelete
            binding.pinNumber.setText(voucher.pinNumber)
            binding.voucherName.setText(voucher.name)
            binding.voucherBalance.text = voucherBalanceText
            binding.voucherExpiration.text = voucherExpirationText
            binding.voucherDeleteButton.setVisible(isExistBalance)
            // Selecting needs both an item marked usable and a known balance; a 0 balance still
            // passes this check.
            binding.selectButton.setVisible(item.isUsable && isExistBalance)
            binding.inquiryButton.setVisible(!isExistBalance)

            // Subscribes on every bind and ends with this holder's lifecycle. inquiryLoading is
            // read as a collection of voucher ids, and an empty Optional counts as none loading.
            // The button is deactivated while this voucher's id is in it.
            viewModel
                .inquiryLoading
                .flowable()
                .map { it.getOrEmpty().contains(voucher.id) }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    binding.inquiryButton.isActivated = !it
                }
            // The voucher captured at bind time is sent to viewModel.inquiry on each click.
            binding.inquiryButton
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    viewModel.inquiry(voucher)
                }
            // Focus is cleared first, so the focused view, such as the pin field, loses focus
            // before the voucher is selected. Vouchers with an empty id are dropped and never
            // selected.
            binding.selectButton
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .doOnNext {
                    // currentFocus is null when nothing has focus, and then this step does
                    // nothing.
                    activity.currentFocus?.clearFocus()
                }
                .map { item.voucher }
                .filter { it.id.isNotEmpty() }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) { selected ->
                    viewModel.select(selected)
                }
            // The delete button is visible only when a balance exists, per the bind code above.
            binding.voucherDeleteButton
                .clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError) {
                    // bindingAdapterPosition is read at click time, so it reflects where the
                    // holder is then. RecyclerView reports NO_POSITION, which is -1, when the
                    // holder is no longer bound to an adapter position.
                    viewModel.deleteVoucher(voucher, bindingAdapterPosition)
                }
        }
    }

    // endregion

    companion object {
        /**
         * One formatter shared by every holder for the expiration text; its Korean pattern prints
         * year, month and day.
         */
        private val dateFormat = SeoulDateFormat("yyyy년 M월 d일")
        /**
         * Both values are 24 dp converted to pixels once, when the companion object is first
         * loaded.
         */
        val marginPx = 24.dpToPx()
        val ALERT_BOTTOM_MARGIN = 24.dpToPx()
    }
}
