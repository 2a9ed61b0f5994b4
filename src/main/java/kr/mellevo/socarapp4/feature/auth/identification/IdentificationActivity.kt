/*
 * Drives the identity check screen. It binds the terms checkboxes and the real name, resident
 * number, carrier and phone number fields both ways to relays on IdentificationViewModel, and
 * turns view-model signals into dialogs, focus moves and activity results. Almost every binding is
 * an Rx chain that sends errors to one of two injected handlers, resubscribes when it ends and is
 * tied to the activity lifecycle. onInject must run before onCreate's bindings so that viewModel
 * exists, and onProvide copies the start args into it. A one-second tick started in onResume feeds
 * the auth-code countdown built in initSectionAuthCode.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.recyclerview.animation.clicksToCheck
import app.rxview.clicks
import app.view.rx.editorActions
import app.view.rx.textChanges
import app.resources5.StyledAlertBuilder
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import app.state.StartIntentKeys
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.keyboard.hideKeyboard
import kr.mellevo.common.view.widget.SubTermsCheckBox
import app.fileops.logError
import app.device2.isPermissionGrantedPhoneNumber
import rx.single.catchErrorFunctions
import rx.single.observeOnIo
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import app.relay.EventRelay
import app.relay.StateRelay
import app.lifecycle7.untilLifecycle
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityIdentificationBinding
import app.web.AuthTermsUrls
import app.uri.emptyString
import app.uri.isNotEmpty
import app.format.elapsedMillis
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.device2.startAppSettingsActivity
import app.format.currentMillis
import io.reactivex.functions.BiFunction
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import app.dialog.BaseActivity

class IdentificationActivity : BaseBindingActivity<ActivityIdentificationBinding>() {

    companion object {
        /**
         * One tick per second, 1,000 ms, is the period of the countdown interval started in
         * onResume.
         */
        private val TIME_TICK_WIDTH = TimeUnit.SECONDS.toMillis(1)
        /**
         * Throttle width for the send-code button, 3,000 ms, passed to throttleUi in place of the
         * width the other buttons use.
         */
        private val SEND_THROTTLE_MILLIS = TimeUnit.SECONDS.toMillis(3)
        /**
         * 365 days, which is 31,536,000,000 ms, is the upper bound applied by ClampTimeMapper.
         */
        private val ONE_YEAR_MILLIS = TimeUnit.DAYS.toMillis(365)


        private object CharSequenceToString : (CharSequence) -> (String) {
            override fun invoke(p0: CharSequence) = p0.toString()
        }

        private object NonEmptyStringFilter : (String) -> (Boolean) {
            override fun invoke(p0: String) = p0.isNotEmpty()
        }

        private object ErrorCodeFilter : (Int) -> (Boolean) {
            /**
             * True only for the four listed codes. Any other Int, including 0 and negatives, gives
             * false.
             */
            override fun invoke(p0: Int) = setOf(6, 2, 5, 4).contains(p0)
        }

        /**
         * Ignores the Int it receives and only moves focus to the check-auth-code button, so it
         * can follow any Int-emitting source.
         */
        private class FocusAuthCodeButtonAction(private val activity: IdentificationActivity) : (Int) -> (Unit) {
            override fun invoke(p0: Int) {
                activity.binding.buttonCheckAuthCode.requestFocus()
            }
        }

        private object RemainingTimeOptionalMapper : (Optional<Long>) -> (Optional<Long>) {
            /**
             * Subtracts the current wall-clock millis from a present deadline, and an empty
             * Optional stays empty. Example: a deadline 90,000 ms from now gives 90,000.
             */
            override fun invoke(p0: Optional<Long>) = p0.map(RemainingTimeMapper)
        }

        private object RemainingTimeMapper : (Long) -> (Long) {
            override fun invoke(p0: Long) = p0 - Long.currentMillis()
        }

        private object ClampTimeOptionalMapper : (Optional<Long>) -> (Optional<Long>) {
            override fun invoke(p0: Optional<Long>) = p0.map(ClampTimeMapper)
        }

        private object ClampTimeMapper : (Long) -> (Long) {
            /**
             * Keeps the remaining time between 0 and ONE_YEAR_MILLIS, so a past deadline
             * shows as 0 and not a negative countdown.
             */
            override fun invoke(p0: Long) = p0.coerceIn(0L, ONE_YEAR_MILLIS)
        }

        private object OptionalLongOrZero : (Optional<Long>) -> (Long) {
            /**
             * An empty Optional yields 0L, and a present value passes through unchanged.
             */
            override fun invoke(p0: Optional<Long>) = p0.getOrElse(0L)
        }

        private object MillisToSecondsMapper : (Long) -> (Long) {
            /**
             * Truncates toward zero, so 1,999 ms becomes 1 s.
             */
            override fun invoke(p0: Long) = TimeUnit.MILLISECONDS.toSeconds(p0)
        }

        private class CheckBoxCheckedSetter(private val box: SubTermsCheckBox) : (Boolean) -> (Unit) {
            override fun invoke(p0: Boolean) {
                box.isChecked = p0
            }
        }

        private class PhoneNumberResultHandler<O>(private val base: BaseActivity, private val activity: IdentificationActivity) : ActivityResultCallback<O> {
            override fun onActivityResult(result: O) {
                // Re-enables activity-for-result launches, which CertificateWebViewLauncher
                // switches off with compareAndSet before it launches, and then forwards the
                // result. The cast needs O to be ActivityResult, as it is with the
                // StartActivityForResult contract used at phoneNumberResultLauncher.
                base.isEnableRequestActivityForResult.set(true)
                activity.onActivityResult(result as ActivityResult)
            }
        }

        private class PermissionResultHandler<O>(private val base: BaseActivity, private val activity: IdentificationActivity) : ActivityResultCallback<O> {
            override fun onActivityResult(result: O) {
                // Uses the same re-enable step as PhoneNumberResultHandler, then casts the result
                // to the map of permission name to granted flag that onResult takes.
                base.isEnableRequestActivityForResult.set(true)
                @Suppress("UNCHECKED_CAST") activity.onResult(result as Map<String, Boolean>)
            }
        }
    
    }

    /**
     * The field order matches the zip order in requestSms and scrollToInvalid: terms, name,
     * resident number, phone number.
     */
    data class UiValidities(val terms: Boolean, val name: Boolean, val residentNumber: Boolean, val phoneNumber: Boolean)

    /**
     * Read from the start intent in onProvide. When no args are found, the view model's
     * allowSmsCertification keeps its own value.
     */
    data class StartArgs(val allowSmsCertification: Boolean = false) : StartIntentKeys

    @Inject
    lateinit var viewModel: IdentificationViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Carries the elapsed-time clock once per tick from onResume to the countdown in
     * initSectionAuthCode.
     */
    private val elapsedMillisSubject = EventRelay.create<Long>()

    /**
     * Whatever result the launched activity returns, this screen reports RESULT_OK with that
     * result's data and finishes.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        activity.setResult(Activity.RESULT_OK, result.data)
        activity.finish()
    }

    @SuppressLint("MissingPermission")
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            // Auto-loading runs only if every requested permission was granted. An empty result
            // map also passes, because all is true when there are no entries.
            viewModel.loadPhoneNumberAuto()
        }
    }

    override fun createBindingInflater() = BindingFactory(ActivityIdentificationBinding::inflate)

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancelled is set as the default result. Leaving by back, by the toolbar or by any finish
        // without a later setResult therefore reports RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)

        // Toolbar navigation calls onBackPressed, so it shares the back callback registered below.
        // Taps are throttled and pass through filterActivityStable first.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { activity.onBackPressed() }

        // Back asks before leaving when something was entered (HasInputSubscriber).
        addBackKeyCallback(HasInputSubscriber(this))

        // Tapping the background moves focus onto it, which takes focus away from whichever field
        // held it.
        binding.background.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.background.requestFocus() }

        // Only LoadingState signals are used here: toBlock shows progress with its spec, and a
        // non-blocking state hides it. If this chain ever terminates, doOnTerminate finishes the
        // activity.
        viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { progressEvent ->
                if (progressEvent.toBlock) showProgress(progressEvent.spec) else hideProgress()
            }

        /**
         * 약관 동의
         */
        // 펼치기 접기
        binding.expandableTermSectionAuth.setOnExpansionUpdateListener { expansionFraction, _ ->
            binding.checkTermSectionAuthExpand.rotation = expansionFraction * 180
        }
        // 개별 checkbox
        bindTermCheckBox(binding.termUseAuth, viewModel.checkTermUseAuth, AuthTermsUrls.SERVICE_USE)
        // Each term box is bound both ways to its own relay, and its detail link opens the
        // matching terms URL (see bindTermCheckBox).
        bindTermCheckBox(binding.termUniqueness, viewModel.checkTermUniqueness, AuthTermsUrls.UID)
        bindTermCheckBox(binding.termPrivacy, viewModel.checkTermPrivacy, AuthTermsUrls.PRIVACY_USE)
        bindTermCheckBox(binding.termMobileAgency, viewModel.checkTermMobileAgency, AuthTermsUrls.AGENCY_USE)
        bindTermCheckBox(binding.termsProvideInfo, viewModel.checkTermProvideInfo, AuthTermsUrls.THIRD_PERSON)
        // 약관 항목의 상태 처리
        Flowables.combineLatest(viewModel.showValidityOfTerms.flowable(), viewModel.termsValid) { showValidity, termsValid ->
            showValidity && termsValid.not()
        }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { isError ->
                // 실패함을 표시
                SetTermSectionStateError(this@IdentificationActivity).invoke(!isError)
            }

        // Valid terms collapse the section with animation, and any invalid term expands it again.
        // TermsCheckedHandler receives the same flag first.
        viewModel.termsValid
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { termsValid ->
                TermsCheckedHandler(this@IdentificationActivity).invoke(termsValid)
                binding.expandableTermSectionAuth.setExpanded(termsValid.not(), true)
            }

        // 약관 동의 접기/펼치기
        binding.checkTermSectionAuthExpand.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.checkTermSectionAuthExpand.refreshDrawableState()
                // Toggles the expansion with animation: an expanded section collapses and a
                // collapsed one expands.
                when (binding.expandableTermSectionAuth.isExpanded) {
                    true -> binding.expandableTermSectionAuth.setExpanded(false, true)
                    false -> binding.expandableTermSectionAuth.setExpanded(true, true)
                }
            }

        // 약관 전체 동의 체크 박스에 대한 별도 처리
        binding.checkTermSectionAuth.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                viewModel.showValidityOfTerms.onNext(false)
                // The all-terms box writes the same value to all five relays, and each box then
                // updates through its own relay binding in bindTermCheckBox. The validity
                // highlight was switched off just before this.
                viewModel.checkTermUseAuth.onNext(checked)
                viewModel.checkTermUniqueness.onNext(checked)
                viewModel.checkTermPrivacy.onNext(checked)
                viewModel.checkTermMobileAgency.onNext(checked)
                viewModel.checkTermProvideInfo.onNext(checked)
            }

        /**
         * 실명인증
         */
        viewModel.realName.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { realName ->
                binding.editRealName.setText(realName, TextView.BufferType.EDITABLE)
            }
        // '내국인'/'외국인' 텍스트 변경
        viewModel.isForeign.flowable()
            .map { isForeign -> if (isForeign) R.string.foreigner else R.string.local }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { nativeForeignRes ->
                binding.selectNativeForeign.setText(nativeForeignRes)
            }

        // Focuses the name field the first time isForeign becomes true. firstElement ends the
        // chain after that, and the empty onComplete lets a stream that never turns true end
        // quietly.
        viewModel.isForeign.flowable()
            .distinctUntilChanged()
            .filter { it }
            .firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}) {
                binding.editRealName.requestFocus()
            }

        // '내국인'/'외국인' 선택
        binding.selectNativeForeign.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // The option order fixes the mapping below: index 0 is local and sets false, and
                // any other index is foreign and sets true.
                val options = arrayOf<CharSequence>(
                    getString(R.string.local),
                    getString(R.string.foreigner)
                )
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setItems(options) { _, index ->
                        viewModel.isForeign.onNext(index != 0)
                    }
                    .show()
            }

        // 이름에 대한 상태 처리
        Flowables.combineLatest(viewModel.showValidityOfRealName.flowable(), viewModel.realNameValid, ::Pair)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (showValidity, realNameValid) ->
                // 컨테이너에 대한 상태 처리
                RealNameErrorHandler(this@IdentificationActivity).invoke(!(showValidity && realNameValid.not()))
            }

        // 이름 변경
        binding.editRealName.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newText ->
                viewModel.realName.onNext(newText)
                val isNonEmpty = newText.isNotEmpty()
                // The clear button is visible only while the name has at least one character.
                binding.deleteRealName.setVisible(isNonEmpty, false)
            }

        // Clearing sets empty text, which the textChanges chain above then pushes to realName as
        // an empty string.
        binding.deleteRealName.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.editRealName.setText("") }

        /**
         * 주민등록번호
         */
        // 생년월일
        viewModel.residentNumberMajor6.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { residentNumber ->
                binding.editResidentNumberMajor6.setText(residentNumber, TextView.BufferType.EDITABLE)
            }
        // 성별
        viewModel.residentNumberMinor1.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { residentNumber ->
                binding.editResidentNumberMinor1.setText(residentNumber, TextView.BufferType.EDITABLE)
            }

        // 주민등록번호에 대한 상태 처리
        Flowables.combineLatest(viewModel.showValidityOfResidentNumber.flowable(), viewModel.residentNumberValid, ::Pair)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (showValidity, residentNumberValid) ->
                // 컨테이너에 대한 상태 처리
                SetResidentNumberStateError(this@IdentificationActivity).invoke(!(showValidity && residentNumberValid.not()))
            }

        // 생년월일 입력이 끝나면 성별로 포커스 이동
        viewModel.residentNumberMajor6.flowable()
            .filter { binding.editResidentNumberMajor6.hasFocus() }
            // 생년월일의 입력 커서가 맨 마지막에 있고
            .filter { binding.editResidentNumberMajor6.selectionEnd == it.length }
            .filter { it.length == 6 }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // 성별 입력 컨트롤의 포커스를 요청한다
                binding.editResidentNumberMinor1.requestFocus()
            }

        // focus next
        binding.editResidentNumberMajor6.editorActions()
            .filter { it == EditorInfo.IME_ACTION_NEXT }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.editResidentNumberMinor1.requestFocus() }

        // 생년월일
        binding.editResidentNumberMajor6.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newText ->
                viewModel.residentNumberMajor6.onNext(newText)
            }
        // 성별
        binding.editResidentNumberMinor1.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newText ->
                viewModel.residentNumberMinor1.onNext(newText)
            }

        /**
         * 휴대폰번호
         */
        // 이통사에 대한 상태 처리
        viewModel.mobileAgency
            .flowable()
            .map { carrier -> carrier.getOrNull()?.toStringRes() ?: R.string.choice }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { uiString ->
                SetMobileAgencyText(this@IdentificationActivity).invoke(uiString)
            }
        // Moves focus to the phone field each time a different carrier is chosen. Empty selections
        // are filtered out before getOrThrow, so it cannot throw here, and the 50 ms throttle
        // keeps only the latest value of a burst. Errors here go only to the log handler.
        viewModel.mobileAgency
            .flowable()
            .throttleLatestMillis(50L)
            .filter { optionalCarrier -> optionalCarrier.isEmpty.not() }
            .map { optionalCarrier -> optionalCarrier.getOrThrow() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                binding.editPhoneNumber.requestFocus()
            }

        // 주민등록번호가 유효하고 이통사가 선택되지 않았을 때
        Flowables.combineLatest(
            viewModel.residentNumberValid,
            viewModel.mobileAgency.flowable().map { it.isEmpty }
        ) { residentNumberValid, mobileAgencyEmpty -> residentNumberValid && mobileAgencyEmpty }
            .distinctUntilChanged()
            .filter { it }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // Opens the carrier menu on its own once the resident number turns valid while no
                // carrier is picked. distinctUntilChanged together with the filter fires this only
                // on each change from false to true, not on every emission.
                binding.selectMobileAgency.performClick()
            }

        // 이통사 선택
        binding.selectMobileAgency.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.selectMobileAgency.refreshDrawableState()
                // Menu item ids map to MobileCarrier values. An unknown id wraps null, and
                // returning true marks the click as handled.
                PopupMenu(context, binding.selectMobileAgency).apply {
                    menuInflater.inflate(R.menu.menu_auth_carrier, menu)
                    setOnMenuItemClickListener { item ->
                        viewModel.mobileAgency.onNext(
                            Optional(
                                when (item.itemId) {
                                    R.id.menu_carrier_skt -> MobileCarrier.SKT
                                    R.id.menu_carrier_kt -> MobileCarrier.KTF
                                    R.id.menu_carrier_lgu -> MobileCarrier.LGU
                                    R.id.menu_carrier_skt_mvno -> MobileCarrier.SKM
                                    R.id.menu_carrier_kt_mvno -> MobileCarrier.KTM
                                    R.id.menu_carrier_lgu_mvno -> MobileCarrier.LGM
                                    else -> null
                                }
                            )
                        )
                        true
                    }
                }.show()
            }

        // Restores a saved number entered by the user, once. A blank value leaves the field
        // untouched, and the empty onComplete ends the chain.
        viewModel.phoneNumberUser.first()
            .filter { it.isNotBlank() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}) { phoneNumber ->
                binding.editPhoneNumber.setText(phoneNumber)
            }

        // Because of take(1), only the first phone-number failure signal reaches
        // AlertMessageConsumer, and later ones in this activity's life are dropped.
        viewModel.signals()
            .filter(PhoneNumberFailFilter)
            .map(PhoneNumberFailMapper)
            .map(PhoneNumberFailMessageMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AlertMessageConsumer(this))
        // Captured auth data signals pass through filterActivityStable before
        // AuthCodeVisibleHandler receives them.
        viewModel.signals()
            .filter(CapturedAuthDataFilter)
            .map(CapturedAuthDataMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AuthCodeVisibleHandler(this))
        // Signals reporting more than one found phone number become a message for
        // ShowNoticeDialogConsumer.
        viewModel.signals()
            .filter(IsMultiplePhoneNumberFound)
            .map(ToMultiplePhoneNumberFound)
            .map(MultiplePhoneNumberMessage(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowNoticeDialogConsumer(this))
        // The phone field stays editable when SMS certification is allowed, or when no number was
        // loaded automatically. Otherwise the auto-loaded number is locked. A non-blank one is shown
        // in it. The 50 ms throttle merges bursts from the two sources.
        Flowables.combineLatest(viewModel.phoneNumberAuto.flowable(), viewModel.allowSmsCertification.flowable())
            .throttleLatestMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (phoneNumberAuto, allowSmsCertification) ->
                val detected = phoneNumberAuto.filter { it.isNotBlank() }
                allowEdit(binding.editPhoneNumber, allowSmsCertification || detected.isEmpty)
                detected.getOrNull()?.let(PhoneNumberFiller(this@IdentificationActivity))
            }
        // 휴대폰번호의 상태 처리
        Flowables.combineLatest(viewModel.showValidityOfPhoneNumber.flowable(), viewModel.phoneNumberValid, ::Pair)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (showValidity, phoneNumberValid) ->
                // 컨테이너에 대한 상태 처리
                SetPhoneNumberStateError(this@IdentificationActivity).invoke(!(showValidity && phoneNumberValid.not()))
            }
        // User edits are trimmed and de-duplicated before they update phoneNumberUser, so typing
        // only spaces around the same number produces no new value.
        binding.editPhoneNumber.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newText ->
                viewModel.phoneNumberUser.onNext(newText)
            }

        binding.editPhoneNumber.editorActions()
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // Pressing Done hides the keyboard first and then presses the send button, so the
                // 3-second send throttle and the checks in requestSms still apply.
                binding.editPhoneNumber.hideKeyboard {
                    binding.buttonSendAuthCode.performClick()
                }
            }
        // Identification result signals are turned into events for OpenSmsCertificationConsumer.
        viewModel.signals()
            .filter(IdentificationResultFilter)
            .map(ToViewModelEvent)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenSmsCertificationConsumer(this))
        // Every authCodeVisible value goes to AuthCodeButtonUpdater on the main thread.
        viewModel.authCodeVisible.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { uiBoolean ->
                AuthCodeButtonUpdater(this@IdentificationActivity).invoke(uiBoolean)
            }
        // Presses are throttled with SEND_THROTTLE_MILLIS and have no filterActivityStable step.
        // requestSms then validates all fields before any code is requested.
        binding.buttonSendAuthCode.clicks()
            .throttleUi(SEND_THROTTLE_MILLIS)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { requestSms() }

        // Binds the auth-code input, its check button and the countdown. elapsedMillisSubject,
        // which these use, is filled from onResume.
        initSectionAuthCode()

        // Result event signals are handed to FinishWithResultConsumer.
        viewModel.signals()
            .filter(ResultEventFilter)
            .map(ResultEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FinishWithResultConsumer(this))
        // 인증번호 확인 버튼 처리
        binding.buttonCheckAuthCode.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { viewModel.checkAuthCode() }

        /**
         * check permission
         */
        // Without phone-number permission the notice is shown first; dismissing it, whichever way
        // that happens, asks for the permission (DismissActionListener type 0).
        if (context.isPermissionGrantedPhoneNumber()) {
            viewModel.loadPhoneNumberAuto()
        } else {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_service_use_notice)
                .setMessage(R.string.alert_usim_block_permission_noti)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DismissActionListener(this, 0))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // A view is logged on every resume, not only on first creation. In the interval that
        // follows, startWith emits at once and then every 1,000 ms. Each tick pushes
        // Long.elapsedMillis() into elapsedMillisSubject, so the countdown updates right away
        // instead of a second later.
        viewModel.logView()
        // 타이머 시작
        Flowable.interval(TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1)
            .observeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { elapsedMillisSubject.onNext(Long.elapsedMillis()) }
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Builds the screen's subcomponent and injects viewModel and both error handlers. The
        // provider callback ignores any view model that is not an IdentificationViewModel.
        appComponent.plus(
            IdentificationErrorModule { activity }
        ).plus(
            IdentificationViewModelProvider(activity, savedInstanceState) { viewModel ->
                (viewModel as? IdentificationViewModel)?.let { onProvide(it) }
            }
        ).inject(this)
    }

    private fun onProvide(viewModel: IdentificationViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The key is the StartArgs class name plus the start-args suffix, the same scheme
            // CertificateWebViewLauncher uses when it writes start args.
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            ) as StartArgs?
            if (args != null) {
                viewModel.allowSmsCertification.onNext(args.allowSmsCertification)
            }
        } catch (e: Exception) {
            // Any failure while reading the intent is logged and closes the screen.
            logError(e, viewModel)
            activity.finish()
        }
    }

    /**
     * 인증번호
     */
    @SuppressLint("CheckResult")
    private fun initSectionAuthCode() {
        // Copies the relay's current auth code into the field once.
        viewModel.authCode.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { authCode ->
                binding.editAuthCode.setText(authCode, TextView.BufferType.EDITABLE)
            }
        // 인증번호 확인 버튼의 상태 처리
        viewModel.authCode.flowable()
            .map { it.isNotEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { isNonEmpty -> binding.buttonCheckAuthCode.isEnabled = isNonEmpty }
        // 인증번호 유효 처리
        Flowables.combineLatest(elapsedMillisSubject.flowable(), viewModel.authCodeExpireTime.flowable(), ::Pair)
            .map { (currentElapsedMillis, expireElapsedMillis) -> expireElapsedMillis.getOrElse(0L) - currentElapsedMillis }
            .map { it.coerceAtLeast(0L) }
            .map { TimeUnit.MILLISECONDS.toSeconds(it) }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { timeSeconds ->
                val finished = timeSeconds <= 0
                // Remaining seconds are the expire time minus the current tick, floored at 0 and
                // truncated to whole seconds. An empty expire time counts as 0, so it reads as
                // finished. Example: an expiry 125,400 ms ahead gives 125 s, shown as 02:05. At 0
                // the container shows its error state, and the field is disabled and cleared.
                binding.containerAuthCode.isStateError = finished
                binding.editAuthCode.isEnabled = finished.not()
                if (finished) {
                    binding.editAuthCode.setText(emptyString(), TextView.BufferType.EDITABLE)
                }
                binding.authCodeTime.text = formatStopWatchText(timeSeconds)
            }
        // 인증번호 제거 버튼 처리
        binding.buttonEraseAuthCode.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.editAuthCode.setText(emptyString(), TextView.BufferType.EDITABLE)
            }
        // 인증번호 입력
        binding.editAuthCode.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newText ->
                viewModel.authCode.onNext(newText.toString())
                // The erase button shows only while a code is entered, and the code is trimmed
                // before it reaches authCode.
                binding.buttonEraseAuthCode.setVisible(newText.isNotEmpty())
            }
        // 인증번호 입력 버튼 처리. done 으로 입력되었을 때 확인 실행
        binding.editAuthCode.editorActions()
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // Same pattern as the phone field: hide the keyboard, then press the check button.
                binding.editAuthCode.hideKeyboard {
                    binding.buttonCheckAuthCode.performClick()
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun bindTermCheckBox(checkBox: SubTermsCheckBox, viewModelProperty: StateRelay<Boolean>, url: String) {
        // Relay to box: every relay value, including values written by the all-terms box, is shown
        // on the checkbox.
        viewModelProperty.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { newValue ->
                checkBox.isChecked = newValue
            }
        // Box to relay: a user click switches off the terms validity highlight and stores the new
        // state.
        checkBox.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { checked ->
                viewModel.showValidityOfTerms.onNext(false)
                viewModelProperty.onNext(checked)
            }
        // The detail area of the box opens the terms URL with an ACTION_VIEW intent through
        // startActionViewUrl.
        checkBox.clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                startActionViewUrl(url)
            }
    }

    /**
     * Editable means focusable by key and by touch with a phone keypad. Locked means not focusable
     * with TYPE_NULL, so no keyboard input reaches the field.
     */
    fun allowEdit(editText: EditText, allow: Boolean) {
        editText.isFocusable = allow
        editText.isFocusableInTouchMode = allow
        editText.inputType = if (allow) InputType.TYPE_CLASS_PHONE else InputType.TYPE_NULL
    }

    private fun formatStopWatchText(timeSeconds: Long): CharSequence {
        val finished = timeSeconds <= 0L
        val minutes = TimeUnit.SECONDS.toMinutes(timeSeconds)
        // Splits whole seconds into minutes and leftover seconds: 125 gives 2 and 5, shown as
        // 02:05. A value of 0 or less shows the time-out text instead. Minutes are not capped, so
        // 6,000 s reads 100:00.
        val seconds = timeSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        return when (finished) {
            true -> getText(R.string.noti_msg_time_out)
            false -> "%02d:%02d".format(minutes, seconds)
        }
    }

    @SuppressLint("CheckResult")
    fun requestSms() {
        // Reads each validity stream's current value once, using false when a stream completes
        // empty. If all four are true, a code is requested. Otherwise all four validity highlights
        // are switched on and the view scrolls to the first invalid field.
        Singles.zip(
            viewModel.termsValid.first(false),
            viewModel.realNameValid.first(false),
            viewModel.residentNumberValid.first(false),
            viewModel.phoneNumberValid.first(false),
            ::UiValidities
        )
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { uiValidities ->
                if (uiValidities.terms && uiValidities.name && uiValidities.residentNumber && uiValidities.phoneNumber) {
                    viewModel.requestAuthCode()
                } else {
                    viewModel.showValidityOfTerms.onNext(true)
                    viewModel.showValidityOfRealName.onNext(true)
                    viewModel.showValidityOfResidentNumber.onNext(true)
                    viewModel.showValidityOfPhoneNumber.onNext(true)
                    scrollToInvalid()
                }
            }
    }

    @SuppressLint("CheckResult")
    fun scrollToInvalid() {
        Singles.zip(
            viewModel.termsValid.first(false),
            viewModel.realNameValid.first(false),
            viewModel.residentNumberValid.first(false),
            viewModel.phoneNumberValid.first(false),
            ::UiValidities
        )
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { uiValidities ->
                // 실패한 항목의 위치로 스크롤
                val scrollY = when {
                    // The order of the checks picks the first invalid section from the top: terms,
                    // name, resident number, phone number. When all are valid, the name container
                    // is used.
                    uiValidities.terms.not() -> binding.checkTermSectionAuthLayout.y.toInt()
                    uiValidities.name.not() -> binding.editRealNameContainer.y.toInt()
                    uiValidities.residentNumber.not() -> binding.containerResidentNumber.y.toInt()
                    uiValidities.phoneNumber.not() -> binding.containerPhoneNumber.y.toInt()
                    else -> binding.editRealNameContainer.y.toInt()
                }
                // Posting queues the scroll on the view's message queue instead of running it
                // inside this callback.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, scrollY)
                }
            }
    }

    private fun startActionViewUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.requestActivity(intent).asDefault()
    }

    /**
     * Results from this launcher go through PhoneNumberResultHandler, which re-enables result
     * launches before onActivityResult runs.
     */
    val phoneNumberResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhoneNumberResultHandler(this, this))

    fun onActivityResult(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        // The result code itself gives the outcome. PHONE_NUMBER is the code
        // ResultPhoneNumberSender sets, and its item is read back with the same class-name key and
        // result-item suffix.
        if (resultCode == SmsCertificationActivity.RequestCodes.PHONE_NUMBER) {
            val kClass = SmsCertificationActivity.ResultPhoneNumber::class
            val resultPhoneNumber = intentExtractor.extractResultIntent(
                activityResult.data,
                (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                kClass
            ).asOptional()
            // An absent item becomes an empty Optional, which the phone field binding treats as
            // nothing detected, so the field stays editable.
            viewModel.phoneNumberAuto.onNext(resultPhoneNumber.map(PhoneNumberExtractor))
        } else if (resultCode == SmsCertificationActivity.RequestCodes.RESULT_OK) {
            // RESULT_OK from certification closes this screen with RESULT_OK as well.
            activity.setResult(Activity.RESULT_OK)
            activity.finishWithTransition().asPaging()
        } else {
            // Any other code, including a plain cancel, closes this screen with RESULT_CANCELED.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finishWithTransition().asPaging()
        }
    }

    fun onResult(permissionGrantResult: Map<String, Boolean>) {
        // The map is not read here; the permission is checked again directly.
        if (context.isPermissionGrantedPhoneNumber()) {
            viewModel.loadPhoneNumberAuto()
        } else {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_service_use_notice)
                .setMessage(R.string.alert_usim_block_permission_deny)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener {
                    // Dismissing the denial notice, however it happens, sets cancelled, closes
                    // this screen and opens the app settings page.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finishWithTransition().asPaging()
                    context.startAppSettingsActivity()
                }
                .show()
        }
    }

    object PhoneNumberExtractor : (SmsCertificationActivity.ResultPhoneNumber) -> (String) {
        override fun invoke(value: SmsCertificationActivity.ResultPhoneNumber) = value.phoneNumber
    }

    class OptionalPairSelector<T1 : Any, T2 : Any, R> : BiFunction<T1, T2, R> {

        override fun apply(t1: T1, t2: T2): R {
            // Returns t2 itself, cast to R. t1 must be a Number and t2 an Optional, or the casts
            // throw.
            val optional = t2 as Optional<*>
            (t1 as Number).toLong()
            @Suppress("UNCHECKED_CAST")
            return optional as R
        }
    }
}
