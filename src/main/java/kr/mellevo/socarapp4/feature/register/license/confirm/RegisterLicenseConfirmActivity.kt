/*
 * Runs the driving-license confirmation screen. On creation it opens the license camera screen,
 * fills the form from the scanned result, and keeps the form and a view model in step through Rx
 * streams. Field edits flow into the view model's subjects: license number, ID parts and dates.
 * The view model's state streams and signals flow back to set the class and local buttons, the
 * register button and the progress view, and to finish the screen. Every subscription is tied to
 * the activity with untilLifecycle. The activity result starts as canceled and becomes OK only on
 * the paths that finish after a success, a failed promotion, or a return through the confirm
 * launcher.
 */
package kr.mellevo.socarapp4.feature.register.license.confirm

import app.di.license.BackConfirmDialogAction
import app.di.license.BackgroundFocusEater
import app.di.license.CastToViewModelEvent
import app.di.license.IssueDateSink
import app.di.license.LicenseAreaPickerAction
import app.di.license.LicenseClassSelectionHandler
import app.di.license.LicenseLocalSelectionHandler
import app.di.license.LicenseTypeSelectedFilter
import app.di.license.OpenLicenseCameraAction
import app.di.license.OpenUrlAction
import app.di.license.OpenUrlAction2
import app.di.license.ProgressVisibilityHandler
import app.di.license.RegisterButtonEnabler
import app.di.license.RegisterClickHandler
import app.di.license.RenewalDateSink
import app.di.license.ShowLicenseClassPopup
import app.di.license.ShowPromotionSignalFilter
import app.di.license.ShowPromotionSignalMapper
import app.di.license.TermsCheckedToggle
import app.di.license.ViewModelEventCast
import app.di.license.ViewModelEventFilter
import app.di.license.ViewModelEventFilter2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.rxview.clicks
import app.rxview.focusChanges
import app.view.rx.textChanges
import app.resources5.StyledAlertBuilder
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity
import kr.mellevo.socarapp4.feature.register.license.LicenseType
import app.lifecycle7.untilLifecycle
import app.di.license.ErrorFunctionsModule
import app.di.license.RegisterLicenseConfirmViewModelProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRegisterLicenseConfirmBinding
import app.recyclerview.animation.clicksToCheck
import app.ui.extensions.throttleUi

class RegisterLicenseConfirmActivity : BaseBindingActivity<ActivityRegisterLicenseConfirmBinding>() {

    /**
     * Every return sets isEnableRequestActivityForResult back to true, whatever the result code.
     * Only RESULT_OK carries a scan into the form; any other code leaves the fields as they are.
     */
    val scanLicenseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        if (result.resultCode == Activity.RESULT_OK) {
            updateScannedDrivingLicense(result.data)
        }
    }

    /**
     * Used by the automatic camera launch at the end of onCreate. Unlike scanLicenseLauncher, a
     * canceled camera screen also closes this screen, keeping the canceled result set in onCreate.
     * Codes other than OK and CANCELED are ignored.
     */
    val scanResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        when (result.resultCode) {
            Activity.RESULT_OK -> updateScannedDrivingLicense(intent = result.data)
            Activity.RESULT_CANCELED -> activity.finishWithTransition().asPaging()
        }
    }

    /**
     * The returned result code and data are not read: any return sets RESULT_OK and closes this
     * screen.
     */
    val confirmResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        activity.setResult(Activity.RESULT_OK)
        activity.finishWithTransition().asPaging()
    }

    /**
     * Filled by inject in onInject. The form pushes input into its subjects, and every view-model
     * stream in onCreate reads from it.
     */
    @Inject
    lateinit var viewModel: RegisterLicenseConfirmViewModel

    /**
     * Catch handler for the view-model streams, so their caught errors go here rather than to the
     * dialog handler.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Catch handler for the UI streams, and the onError target of every subscription in onCreate.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Tells the base class to inflate ActivityRegisterLicenseConfirmBinding, which backs every
     * binding access here.
     */
    override fun bindingSpec(): BaseBindingActivity<ActivityRegisterLicenseConfirmBinding>.BindingSpec =
        BindingSpec(ActivityRegisterLicenseConfirmBinding::inflate)

    /**
     * Adds ErrorFunctionsModule, whose lambda hands over this activity, and the view model
     * provider, which also receives the saved bundle. It then injects the three lateinit fields,
     * which must not be read before this runs.
     */
    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(RegisterLicenseConfirmViewModelProvider(activity, bundle))
            .inject(this)
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default result for every exit. Only the confirm launcher, the promotion-failed signal
        // and the success popup dismissal replace it with RESULT_OK, so an exit by any other path
        // in this file leaves it canceled.
        activity.setResult(Activity.RESULT_CANCELED)
        // The click chains below share one shape: throttleUi thins repeated taps and
        // filterActivityStable gates delivery. Caught errors go to the handler, repeatWhen
        // resubscribes when the source completes as whenEnd allows, and untilLifecycle ends the
        // subscription with the activity. The toolbar arrow routes into onBackPressed, the same
        // entry as the system back key.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onBackPressed() })
        // Taps on the background area are handed to BackgroundFocusEater with this activity.
        binding.background.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackgroundFocusEater(this))
        // Signals matching ViewModelEventFilter2 open the success popup, whose dismissal finishes
        // the screen. doOnTerminate clears the current focus if the stream reaching it terminates.
        // Work is subscribed on the IO scheduler and delivered on the main thread, where the
        // dialog must be built.
        viewModel.signals()
            .filter(ViewModelEventFilter2)
            .map(ViewModelEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { currentFocus?.clearFocus() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { showSuccessPopup() })
        // Scan button taps go to OpenLicenseCameraAction, besides the automatic camera launch at
        // the end of onCreate.
        binding.scanButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenLicenseCameraAction(this))
        // The terms row has two click streams. This clicksToDetail stream goes to OpenUrlAction2,
        // and the clicksToCheck stream below goes to TermsCheckedToggle.
        binding.terms.clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenUrlAction2(this))
        binding.terms.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TermsCheckedToggle(this))
        // Register taps go to RegisterClickHandler. Whether the button is enabled at all is set by
        // the isRegisterEnable stream further down.
        binding.registerButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RegisterClickHandler(this))
        // Opens the selection when the button gains focus or is clicked
        binding.drivingLicenseClassSelectionButton.focusChanges()
            .mergeWith(binding.drivingLicenseClassSelectionButton.clicks().map { true })
            .throttleUi()
            .filterActivityStable()
            .filter { it }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowLicenseClassPopup(this))
        // Both lists come from string array resources. The picker receives them as one list, with
        // names first and numbers second.
        val localNumbers = resources.getStringArray(R.array.driving_license_local_number_list).toList()
        val localLists = listOf(resources.getStringArray(R.array.driving_license_local_name_list).toList(), localNumbers)
        // Uses the same focus-or-click trigger as the class button. throttleUi runs before filter
        // { it }, so focus-loss events (false) also pass through the throttle and are dropped only
        // afterwards.
        binding.drivingLicenseLocalSelectionButton.focusChanges()
            .mergeWith(binding.drivingLicenseLocalSelectionButton.clicks().map { true })
            .throttleUi()
            .filterActivityStable()
            .filter { it }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LicenseAreaPickerAction(this, localLists))
        // Each filled field moves the focus to the next one while the caret is at its end
        binding.drivingLicenseNumber01EditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= LICENSE_NUMBER_01_LENGTH }
            .filter { binding.drivingLicenseNumber01EditText.isFocused }
            .filter { binding.drivingLicenseNumber01EditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.drivingLicenseNumber02EditText.requestFocus()
            })
        // Focus jumps to the third number field once six or more characters are in, but only while
        // this field has focus and the caret sits at the end. Typing into the middle does not move
        // focus, and neither does text that updateScannedDrivingLicense sets into an unfocused
        // field. Example: caret after the sixth character of a six-character text moves focus;
        // caret at position 3 does not.
        binding.drivingLicenseNumber02EditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= LICENSE_NUMBER_02_LENGTH }
            .filter { binding.drivingLicenseNumber02EditText.isFocused }
            .filter { binding.drivingLicenseNumber02EditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.drivingLicenseNumber03EditText.requestFocus()
            })
        // The third number part needs two characters before focus moves on to the first ID code
        // field, crossing from the license number group to the ID group.
        binding.drivingLicenseNumber03EditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= LICENSE_NUMBER_03_LENGTH }
            .filter { binding.drivingLicenseNumber03EditText.isFocused }
            .filter { binding.drivingLicenseNumber03EditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.idCodeFirstPartEditText.requestFocus()
            })
        // combineLatest emits only after all three fields have emitted once. textChanges emits the
        // current text on subscribe, so the first value arrives immediately. The digits are joined
        // without separators, as the view model counts and formats them ("1234567890").
        Observables.combineLatest(
            binding.drivingLicenseNumber01EditText.textChanges(),
            binding.drivingLicenseNumber02EditText.textChanges(),
            binding.drivingLicenseNumber03EditText.textChanges(),
        ) { first, second, third -> "$first$second$third" }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.licenseNumber.onNext(it) })
        // Six is written out here rather than taken from a constant. At six or more characters,
        // with focus and the caret at the end, focus moves to the single-character ID field.
        binding.idCodeFirstPartEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= 6 }
            .filter { binding.idCodeFirstPartEditText.isFocused }
            .filter { binding.idCodeFirstPartEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.idCodeLastPartOneEditText.requestFocus()
            })
        // A second, unfiltered subscription on the same field forwards every text as a String,
        // empty included, so clearing the field also reaches the view model.
        binding.idCodeFirstPartEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.idCodeFirstPart.onNext(it.toString())
            })
        // Any non-empty text counts as full, so one typed character moves focus on to the renewal
        // year.
        binding.idCodeLastPartOneEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.isNotEmpty() }
            .filter { binding.idCodeLastPartOneEditText.isFocused }
            .filter { binding.idCodeLastPartOneEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.renewalDateYearEditText.requestFocus()
            })
        // Forwards each value of the one-character ID part, empty included, to the view model.
        binding.idCodeLastPartOneEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.idCodeLastPartOne.onNext(it.toString())
            })
        // The renewal year needs four characters before focus moves to the month; the month and
        // day below need two each.
        binding.renewalDateYearEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= RENEWAL_DATE_YEAR_LENGTH }
            .filter { binding.renewalDateYearEditText.isFocused }
            .filter { binding.renewalDateYearEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.renewalDateMonthEditText.requestFocus()
            })
        // A single typed digit leaves focus on the month field; the jump to the day waits for the
        // second character.
        binding.renewalDateMonthEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= RENEWAL_DATE_MONTH_LENGTH }
            .filter { binding.renewalDateMonthEditText.isFocused }
            .filter { binding.renewalDateMonthEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.renewalDateDayEditText.requestFocus()
            })
        // The last renewal field hands focus to the issue date year, linking the two date groups.
        binding.renewalDateDayEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= RENEWAL_DATE_DAY_LENGTH }
            .filter { binding.renewalDateDayEditText.isFocused }
            .filter { binding.renewalDateDayEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.issueDateYearEditText.requestFocus()
            })
        // Joined as "yyyyMMdd", the eight digits the view model counts and formats, without
        // padding. A typed "7" for the month stays "7".
        Observables.combineLatest(
            binding.renewalDateYearEditText.textChanges(),
            binding.renewalDateMonthEditText.textChanges(),
            binding.renewalDateDayEditText.textChanges(),
        ) { year, month, day -> "$year$month$day" }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RenewalDateSink(this))
        // The issue year needs four characters and the issue month two. The issue day field has no
        // jump handler because it ends the chain, so focus stays there.
        binding.issueDateYearEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= ISSUE_DATE_YEAR_LENGTH }
            .filter { binding.issueDateYearEditText.isFocused }
            .filter { binding.issueDateYearEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.issueDateMonthEditText.requestFocus()
            })
        // Two characters in the issue month move focus to the issue day.
        binding.issueDateMonthEditText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.length >= ISSUE_DATE_MONTH_LENGTH }
            .filter { binding.issueDateMonthEditText.isFocused }
            .filter { binding.issueDateMonthEditText.selectionEnd == it.length }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.issueDateDayEditText.requestFocus()
            })
        // Joins the issue date the same way as the renewal date. A four-character year,
        // two-character month and two-character day give eight characters, while a field left
        // empty just shortens the string, for example to six. The result goes to IssueDateSink.
        Observables.combineLatest(
            binding.issueDateYearEditText.textChanges(),
            binding.issueDateMonthEditText.textChanges(),
            binding.issueDateDayEditText.textChanges(),
        ) { year, month, day -> "$year$month$day" }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IssueDateSink(this))
        // The class button is updated only from the view model. A scanned class reaches the screen
        // when updateScannedDrivingLicense pushes into licenseClass and this stream delivers it,
        // filtered by LicenseTypeSelectedFilter.
        viewModel.licenseClass.flowable()
            .filter(LicenseTypeSelectedFilter)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LicenseClassSelectionHandler(this))
        // Blank values are dropped, so an empty or whitespace-only local never reaches
        // LicenseLocalSelectionHandler. Scanned locals arrive here the same way as scanned
        // classes.
        viewModel.licenseLocal.flowable()
            .filter { it.isNotBlank() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LicenseLocalSelectionHandler(this))
        // There is no filter, so every value, false included, is passed to RegisterButtonEnabler
        // and the button follows the view model's state both ways.
        viewModel.isRegisterEnable.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RegisterButtonEnabler(this))
        // signals() is subscribed four times in onCreate, and each subscription picks its own
        // signal type. This one feeds ProgressVisibilityHandler.
        viewModel.signals()
            .filter(ViewModelEventFilter)
            .map(CastToViewModelEvent)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))
        // A failed promotion ad ends the screen the same way as a dismissed success popup, with
        // RESULT_OK, but without showing the popup.
        viewModel.signals()
            .filter { it is RegisterLicenseConfirmViewModel.PromotionAdFailedSignal }
            .map { it as RegisterLicenseConfirmViewModel.PromotionAdFailedSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.setResult(Activity.RESULT_OK)
                activity.finishWithTransition().asPaging()
            })
        // filterActivityStable sits after the mapping here. The URL is then taken out of the
        // ShowPromotionSignal and opened through OpenUrlAction.
        viewModel.signals()
            .filter(ShowPromotionSignalFilter)
            .map(ShowPromotionSignalMapper)
            .filterActivityStable()
            .map { (it as RegisterLicenseConfirmViewModel.ShowPromotionSignal).url }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenUrlAction(this))
        // Registered after all streams; back-key behaviour is handed to BackConfirmDialogAction
        // with this activity.
        addBackKeyCallback(BackConfirmDialogAction(this))
        // Runs on every onCreate, since savedInstanceState is not consulted. It goes through
        // scanResultLauncher, so cancelling the camera closes this screen.
        activity.requestActivityForResult(RegisterLicenseCameraActivity::class.java, scanResultLauncher).asScene()
    }

    /**
     * Logs a view on each resume, including the return from the camera screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    /**
     * Returns without change when the intent, the extracted ScannedResult or its
     * scannedDrivingLicense is null. Each scanned part is applied only when present. Class, local
     * and address go into view-model subjects, and the rest is set as field text, which flows back
     * to the view model through the textChanges streams in onCreate.
     */
    private fun updateScannedDrivingLicense(intent: Intent?) {
        val scannedResult = intent?.let {
            RegisterLicenseCameraActivity.ScannedResult::class.extractFrom(it)
        } ?: return
        val scannedDrivingLicense = scannedResult.scannedDrivingLicense ?: return

        scannedDrivingLicense.`class`?.let { viewModel.licenseClass.onNext(LicenseType.fromString(it)) }
        scannedDrivingLicense.local?.let { viewModel.licenseLocal.onNext(it) }
        // Fixed positions split the number and skip the characters at indexes 2 and 9. A
        // 12-character value like "12-345678-90" gives "12", "345678" and "90", matching the
        // LICENSE_NUMBER lengths. A value shorter than 10 characters makes substring throw.
        scannedDrivingLicense.number?.let { number ->
            binding.drivingLicenseNumber01EditText.setText(number.substring(0, 2))
            binding.drivingLicenseNumber02EditText.setText(number.substring(3, 9))
            binding.drivingLicenseNumber03EditText.setText(number.substring(10))
        }
        // Takes the first six characters, then the single character at index 7, skipping index 6.
        // The value must be at least 8 characters long or substring throws.
        scannedDrivingLicense.idCardNumber?.let { idCardNumber ->
            binding.idCodeFirstPartEditText.setText(idCardNumber.substring(0, 6))
            binding.idCodeLastPartOneEditText.setText(idCardNumber.substring(7, 8))
        }
        // Date strings are cut at 0 until 4, 5 until 7 and 8 until 10, so the characters at
        // indexes 4 and 7 are dropped. Values need at least 10 characters.
        scannedDrivingLicense.renewalDate?.let { renewalDate ->
            binding.renewalDateYearEditText.setText(renewalDate.substring(0, 4))
            binding.renewalDateMonthEditText.setText(renewalDate.substring(5, 7))
            binding.renewalDateDayEditText.setText(renewalDate.substring(8, 10))
        }
        // The issue date uses the same cut positions as the renewal date.
        scannedDrivingLicense.issueDate?.let { issueDate ->
            binding.issueDateYearEditText.setText(issueDate.substring(0, 4))
            binding.issueDateMonthEditText.setText(issueDate.substring(5, 7))
            binding.issueDateDayEditText.setText(issueDate.substring(8, 10))
        }
        // The address has no form field here and goes straight to the view model.
        scannedDrivingLicense.address?.let { viewModel.licenseAddress.onNext(it) }

        // Only the first field of each group is checked for emptiness.
        val isEmptyLicenseNumberFirst = binding.drivingLicenseNumber01EditText.text.isNullOrBlank()
        val isEmptyIdCodeFirstPart = binding.idCodeFirstPartEditText.text.isNullOrBlank()
        val isEmptyRenewalDateYear = binding.renewalDateYearEditText.text.isNullOrBlank()
        val isEmptyIssueDateYear = binding.issueDateYearEditText.text.isNullOrBlank()

        // Focus goes to the first empty group lead, in form order. If all four are filled, focus
        // is left where it was. Example: a scan with a license number but no ID number, while the
        // ID first field is still empty, puts focus on that ID field.
        when {
            isEmptyLicenseNumberFirst -> binding.drivingLicenseNumber01EditText.requestFocus()
            isEmptyIdCodeFirstPart -> binding.idCodeFirstPartEditText.requestFocus()
            isEmptyRenewalDateYear -> binding.renewalDateYearEditText.requestFocus()
            isEmptyIssueDateYear -> binding.issueDateYearEditText.requestFocus()
        }
    }

    /**
     * The positive button has no listener of its own. Setting the result and finishing are tied to
     * the dismiss listener rather than to the button, so closing the popup is what ends the
     * screen.
     */
    fun showSuccessPopup() {
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_driving_license_check)
            .setMessage(R.string.alert_noti_msg_driving_license_check_duration)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener {
                activity.setResult(Activity.RESULT_OK)
                activity.finishWithTransition().asPaging()
            }
            .show()
    }

    /**
     * These are the lengths at which the text-change streams in onCreate move focus to the next
     * field. They match the widths cut by updateScannedDrivingLicense: 2, 6 and 2 for the license
     * number, and 4, 2 and 2 for each date.
     */
    companion object {

        const val ISSUE_DATE_MONTH_LENGTH = 2

        const val ISSUE_DATE_YEAR_LENGTH = 4

        const val LICENSE_NUMBER_01_LENGTH = 2

        const val LICENSE_NUMBER_02_LENGTH = 6

        const val LICENSE_NUMBER_03_LENGTH = 2

        const val RENEWAL_DATE_DAY_LENGTH = 2

        const val RENEWAL_DATE_MONTH_LENGTH = 2

        const val RENEWAL_DATE_YEAR_LENGTH = 4
    }
}
