/*
 * Builds the account settings screen by connecting each view-model stream and each menu button to
 * a handler object through one repeated Rx chain. Each chain in onCreate reports errors through
 * one of the two injected error handlers, resumes after them with onCatchResumeNext, is repeated
 * through repeatWhen, and is tied to the activity lifecycle by untilLifecycle. Activity-result
 * launchers are created as property initializers and handle password reset, profile photos,
 * permissions and the personal business screen. The profile photo path runs from the chooser
 * dialog to a permission launcher, then to the camera or media-picker launcher, and ends in a
 * view-model upload. onInject must fill the lateinit fields before onCreate subscribes, and
 * onResume asks the view model to reload data each time the screen returns to the front.
 */
package kr.mellevo.socarapp4.feature.settings

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.resources5.StyledAlertBuilder
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import app.lifecycle7.untilLifecycle
import app.state.MediaPickContract
import app.device2.isPermissionGrantedVararg
import app.recyclerview.animation.toastIfBlockedRequestPermissionRationale
import app.permission.PermissionGroups
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.di.AboutScreenOpener
import app.di.BackPressHandler
import app.di.BizBadgeVisibility
import app.di.FinishSettingsAction
import app.di.IdentificationNavigator
import app.di.IdentificationResultNavigator
import app.di.SnsConnectNavigator
import settingsactions.BuildInfoAlertHandler
import settingsactions.BuildInfoTextMapper
import settingsactions.BusinessBinder
import app.di.CashReceiptLauncher
import app.di.CorpBusinessNavigator
import app.di.CreditHistoryTextUpdater
import app.di.ErrorFunctionsModule
import app.di.FavoritesLocationOpener
import settingsactions.FinishSignalFilter
import app.di.LeaveMembershipLauncher
import app.di.MyCreditLauncher
import app.di.NoOpAction
import app.di.MarketingAgreementNavigator
import app.di.OptionalPassportTextMapper
import settingsactions.PassHistoryVisibilityUpdater
import app.di.PassInfoWebViewNavigator
import app.di.PassportButtonTextUpdater
import kr.mellevo.socarapp4.feature.settings.WelroLioNavigator
import kr.mellevo.socarapp4.feature.settings.PassportInfoNavigator
import app.di.PassportPaymentHistoryNavigator
import app.di.PaymentLicenseBadgeUpdater
import app.di.PersonalBusinessLoader
import kr.mellevo.socarapp4.feature.settings.PersonalBusinessSettingNavigator
import app.di.ProfileImageChooser
import app.di.ProfilePhotoBinder
import app.di.RegisterPaymentChecker
import settingsactions.ResetPasswordCompleteHandler
import settingsactions.ResetPasswordNavigator
import app.di.SettingsCashFilter
import app.di.SettingsGroupFilter
import app.di.SettingsGroupMapper
import app.di.SettingsItemFilter
import app.di.SettingsItemFilterTwo
import app.di.SettingsItemMapper
import app.di.SettingsItemMapperTwo
import app.di.ProgressStateHandler
import app.di.SettingsRowFilter
import app.di.SettingsViewModelProvider
import app.di.SignOutAction
import settingsactions.SnackBarRequestHandler
import settingsactions.showSnackBarIfExistRequestOnMain
import app.di.StateCastFunction
import app.di.SubscriptionStateChecker
import app.di.SubscriptionStateMapper
import app.di.TermsOpener
import app.di.UnpaidListLauncher
import app.di.UserIdBinder
import app.di.UserNameBinder
import app.di.UserPhoneBinder
import app.di.ViewModelCaster
import app.di.ViewModelEventFilter
import app.di.VoucherLauncher
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivitySettingsBinding
import app.uri.emptyString
import app.ui.extensions.continuousUi
import app.ui.extensions.throttleUi

/**
 * Most handlers in onCreate are built with this activity as their only argument, and the launchers
 * and helpers below are public so those handlers can call them.
 */
class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>() {
    companion object {
        /**
         * Margins are converted from dp to pixels once, when the companion object is first loaded,
         * and are then reused.
         */
        val zeroMarginPx = 0.dpToPx()
        /**
         * Bottom margin passed to the snackbar in showSnackBar, so every snackbar from this screen
         * sits 24dp above the edge it is anchored to.
         */
        private val snackBarMarginPx = 24.dpToPx()
        val tabletMarginPx = 24.dpToPx()

        /**
         * Number of taps the version item needs within a continuous series before the build-info
         * alert appears; it is passed to continuousUi in the build-info chain.
         */
        const val CHEAT_BUILD_INFO_CLICK_COUNT = 3
        const val APP_MARKET_URI = "market://details?id=com.example.carapp"
    }

    /** The registration flow the personal-business item starts: EMAIL, CARD, then DONE (as ReservationActivity's). */
    object RegisterContexts {
        val EMAIL_CARD = kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext.create(
            kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext.Screen.EMAIL,
            kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext.Screen.CARD,
            kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext.Screen.DONE
        )
    }

    /**
     * Labels for the two rows of the profile photo dialog. profileImageChooserAlert finds the
     * tapped row by comparing the resolved label text, so the two strings must stay different. If
     * both resolved to the same text, the CAMERA branch would match first every time.
     */
    enum class ImageChooserType(@StringRes val stringId: Int) {
        CAMERA(R.string.profile_take_photo),
        ALBUM(R.string.profile_choose_gallery),
    }

    /**
     * Set by injection through SettingsViewModelProvider in onInject. Reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingsViewModel

    /**
     * Its onError ends every subscription in onCreate. It also reports errors inside chains that
     * start from user taps.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Reports errors inside chains that start from view-model data, which are streams the user did
     * not trigger directly.
     */
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * A new BindingFactory is built on every read of this getter. The binding itself is inflated
     * through ActivitySettingsBinding::inflate.
     */
    override val bindingDelegate
        get() = BindingFactory(ActivitySettingsBinding::inflate)

    /**
     * Extends the app component with an error-handler module, which gets a lambda returning this
     * activity, and with a view-model module, which gets the saved state. It then injects this
     * activity's lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(SettingsViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the result to cancelled at the start, so the caller receives RESULT_CANCELED unless
        // a later step sets a different result before finishing.
        activity.setResult(RESULT_CANCELED)

        // ViewModels Actions
        viewModel.signals()
            .filter(ViewModelEventFilter)
            .map(ViewModelCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { activity.hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressStateHandler(this)
            )

        // Each chain like this one calls viewModel.signals() on its own and passes on only the
        // events its filter accepts, converting them with its mapper before the handler sees them.
        // An event that no filter accepts reaches no handler, so a new event kind needs its own
        // filter, mapper and handler chain.
        viewModel.signals()
            .filter(SettingsItemFilter)
            .map(SettingsItemMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassportInfoNavigator(this)
            )

        // Has the same shape as the chain above, but uses the second item filter and mapper pair
        // and routes the result to WelroLioNavigator.
        viewModel.signals()
            .filter(SettingsItemFilterTwo)
            .map(SettingsItemMapperTwo)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = WelroLioNavigator(this)
            )

        // filterActivityStable runs after the map, so the registration navigator runs only for
        // events that filter lets through.
        viewModel.signals()
            .filter(SettingsGroupFilter)
            .map(SettingsGroupMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RouteRegistrationNavigator(this)
            )

        // Row events are cast by StateCastFunction and then checked with filterActivityStable
        // before PaymentPageNavigator opens anything.
        viewModel.signals()
            .filter(SettingsRowFilter)
            .map(StateCastFunction)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentPageNavigator(this)
            )

        // Toolbar
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressHandler(this)
            )

        // There is no map step, because the finish signal carries nothing the handler uses. A new
        // FinishSettingsAction is built and invoked for each event that passes the filter.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { FinishSettingsAction(this).invoke() }
            )

        // Per-field state streams start here. Each value the view model pushes is bound on the
        // main thread. onBackpressureLatest keeps only the newest value while binding is behind,
        // so intermediate values can be skipped.
        viewModel.business.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BusinessBinder(this)
            )

        // The user value goes to UserNameBinder, which updates the displayed name.
        viewModel.user.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UserNameBinder(this)
            )

        // Each userId value is bound by UserIdBinder. moveToResetPassword reads the same holder
        // through first().
        viewModel.userId.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UserIdBinder(this)
            )

        // Each phone number value is bound by UserPhoneBinder on the main thread.
        viewModel.phoneNumber.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UserPhoneBinder(this)
            )

        // Each profile value goes to ProfilePhotoBinder. New values arrive after either of the
        // view model's upload calls made by the launchers below.
        viewModel.profile.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProfilePhotoBinder(this)
            )

        // A tap on the photo area reaches ProfileImageChooser. This starts the dialog, permission,
        // picker and upload path described for the launchers below.
        binding.settingsProfile.photoLayout.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProfileImageChooser(this)
            )

        // distinctUntilChanged means the visibility handler runs only when the empty flag changes.
        // For example, the values true, true, false produce two updates, not three.
        viewModel.isMellevoPassHistoryEmpty
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassHistoryVisibilityUpdater(this)
            )

        // Menu Actions
        binding.buttonPassword.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassInfoWebViewNavigator(this)
            )

        // This button is routed to PassportPaymentHistoryNavigator, the same handler class that
        // buttonPassportPaymentHistory uses further down.
        binding.buttonResetPhoneNumber.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassportPaymentHistoryNavigator(this)
            )

        // A tap goes to SnsConnectNavigator after throttling and the stability filter.
        binding.buttonSnsLogin.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SnsConnectNavigator(this)
            )

        // Uses SubscriptionStateChecker, the same handler that buttonSubscribePassport uses, so
        // both buttons take the same path.
        binding.buttonPassSubscriptionSetting.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SubscriptionStateChecker(this)
            )

        // A tap opens the saved favourite locations through FavoritesLocationOpener.
        binding.buttonSettingMyFavoritesLocation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FavoritesLocationOpener(this)
            )

        // Each tap that passes the throttle starts the Single returned by PersonalBusinessLoader,
        // and its result goes to the navigator. flatMapSingle lets loads overlap and emit in the
        // order they finish. An error from a load reaches catchErrorFunctions with the dialog
        // handler.
        binding.buttonSettingPersonalbusiness.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(PersonalBusinessLoader(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PersonalBusinessSettingNavigator(this)
            )

        // Repeated subscription values are dropped first. Each new value is then converted twice,
        // by SubscriptionStateMapper and then by OptionalPassportTextMapper, before
        // PassportButtonTextUpdater sets the button text.
        viewModel.passportSubscription
            .distinctUntilChanged()
            .map(SubscriptionStateMapper(this))
            .map(OptionalPassportTextMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassportButtonTextUpdater(this)
            )

        // A tap on the subscribe-passport button runs SubscriptionStateChecker, as the
        // subscription setting button above does.
        binding.buttonSubscribePassport.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SubscriptionStateChecker(this)
            )

        // A tap opens the passport payment history through PassportPaymentHistoryNavigator.
        binding.buttonPassportPaymentHistory.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PassportPaymentHistoryNavigator(this)
            )

        // Each credit balance value is written by CreditHistoryTextUpdater. onResume asks for a
        // fresh balance each time the screen returns.
        viewModel.creditBalance.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CreditHistoryTextUpdater(this)
            )

        // Watches the indication state for the billing-or-license menu. Because of
        // distinctUntilChanged, the badge is updated only when that state changes.
        viewModel.getIndications(MenuAlertId.BILLING_OR_LICENSE_MENU)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentLicenseBadgeUpdater(this)
            )

        // A tap first goes through RegisterPaymentChecker, not straight to a screen.
        binding.buttonPaymentLicense.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RegisterPaymentChecker(this)
            )

        // A tap starts the cash receipt screen through CashReceiptLauncher.
        binding.buttonCashReceipts.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CashReceiptLauncher(this)
            )

        // A tap starts the credit history screen through MyCreditLauncher.
        binding.buttonCreditHistory.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MyCreditLauncher(this)
            )

        // A tap starts the voucher screen through VoucherLauncher.
        binding.buttonVoucher.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = VoucherLauncher(this)
            )

        // A tap starts the unpaid list through UnpaidListLauncher.
        binding.buttonUnpaidList.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UnpaidListLauncher(this)
            )

        // A tap goes to CorpBusinessNavigator.
        binding.buttonCorpBusinessProfile.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CorpBusinessNavigator(this)
            )

        // The notifications button leads to MarketingAgreementNavigator.
        binding.buttonNotifications.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MarketingAgreementNavigator(this)
            )

        // Writes fixed text into the right side of the version item. The same item also takes taps
        // in the build-info chain below.
        binding.buttonVersion.setSubTextRight("16.16.0")

        // A tap opens the terms and policy through TermsOpener.
        binding.buttonTermsAndPolicy.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TermsOpener(this)
            )

        // The open-source license button opens AboutScreenOpener.
        binding.buttonOpenSourceLicense.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AboutScreenOpener(this)
            )

        // A tap goes to LeaveMembershipLauncher.
        binding.buttonLeaveMembership.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LeaveMembershipLauncher(this)
            )

        // Build info is shown after a quick series of taps on the version item
        binding.buttonVersion.clicks()
            .continuousUi(CHEAT_BUILD_INFO_CLICK_COUNT)
            .throttleUi(500L)
            .filterActivityStable()
            .map(BuildInfoTextMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BuildInfoAlertHandler(this)
            )

        // A tap runs SignOutAction. Its errors go to the dialog handler, as in every
        // user-triggered chain here.
        binding.buttonSignOut.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SignOutAction(this)
            )

        // Runs after every subscription above exists, so a snackbar request that is already
        // pending is shown through SnackBarRequestHandler on the main thread.
        showSnackBarIfExistRequestOnMain(SnackBarRequestHandler(this))
    }

    /**
     * Runs each time the activity returns to the front, not only after onCreate, so data changed
     * on other screens is reloaded.
     */
    override fun onResume() {
        super.onResume()
        // The new balance is not returned here. It arrives through the creditBalance chain set up
        // in onCreate.
        viewModel.fetchCreditBalance()
        viewModel.refreshData()
    }

    /**
     * Called only from the resetPasswordLauncher callback when the result is RESULT_OK. It reads
     * the current user id once, working on the IO scheduler and delivering on the main thread. A
     * value goes to ResetPasswordNavigator. If the source completes without a value,
     * ResetPasswordCompleteHandler runs instead.
     */
    private fun moveToResetPassword() {
        viewModel.userId.first()
            .filterActivityStable()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = ResetPasswordCompleteHandler,
                onSuccess = ResetPasswordNavigator(this)
            )
    }

    /**
     * Shows a two-row list built from the ImageChooserType labels. The tapped row's text decides
     * which permission request starts. Nothing is uploaded here; the launchers continue the path.
     */
    fun profileImageChooserAlert() {
        val adapter = ArrayAdapter<String>(context, R.layout.item_alert_dialog_list)
        adapter.add(context.getString(ImageChooserType.CAMERA.stringId))
        adapter.add(context.getString(ImageChooserType.ALBUM.stringId))
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(getString(R.string.title_profile_photo))
            .setAdapter(adapter) { _, which ->
                // Each source first asks for the permission it needs
                when (adapter.getItem(which)) {
                    // The camera row asks for the CAMERA permission. The answer arrives in the
                    // cameraPermissionLauncher callback.
                    context.getString(ImageChooserType.CAMERA.stringId) ->
                        cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    // The album row asks for the image-storage permission group. The answer
                    // arrives in the galleryPermissionLauncher callback.
                    context.getString(ImageChooserType.ALBUM.stringId) ->
                        galleryPermissionLauncher.launch(arrayOf(PermissionGroups.READ_IMAGE_STORAGE))
                }
            }
            .show()
    }

    /**
     * Blank messages are ignored, so an empty string or one of only spaces shows nothing. Other
     * messages are shown on binding.background with snackBarMarginPx.
     */
    fun showSnackBar(message: String) {
        if (message.isNotBlank()) {
            DesignComponentSnackbar.Builder(activity, binding.background)
                .setText(message)
                .build()
                .show(snackBarMarginPx)
        }
    }

    /**
     * Maps a subscription state to a pair of menu text and an empty second string. UNKNOWN,
     * UNSUBSCRIBED, REFUNDED and ENDED give the register text. SUBSCRIBED, RENEWAL_SUSPENDED and
     * RENEWAL_PAYMENT_FAILED give the my-page text. This when is an expression over an enum, so a
     * new SubscriptionState value fails to compile until a branch is added here.
     */
    internal fun GetSubscriptionStateResult.toSettingMenuText() = when (state) {
        SubscriptionState.UNKNOWN_SUBSCRIPTION_STATE,
        SubscriptionState.UNSUBSCRIBED,
        SubscriptionState.SUBSCRIPTION_REFUNDED,
        SubscriptionState.SUBSCRIPTION_ENDED,
        -> getString(R.string.setting_passport_register) to emptyString()
        SubscriptionState.RENEWAL_SUSPENDED,
        SubscriptionState.SUBSCRIBED,
        -> getString(R.string.setting_passport_mypage) to emptyString()
        SubscriptionState.RENEWAL_PAYMENT_FAILED -> getString(R.string.setting_passport_mypage) to emptyString()
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * activity is being constructed, which registerForActivityResult requires. Every launcher
     * callback here sets isEnableRequestActivityForResult back to true before checking the
     * outcome, whatever the outcome is.
     */
    val resetPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        if (result.resultCode == Activity.RESULT_OK) {
            moveToResetPassword()
        }
    }

    /**
     * TakePicture writes the photo to the URI that cameraPermissionLauncher got from
     * issueProfileImageUri. It reports true only when the picture was saved. The upload call is
     * given no URI.
     */
    private val cameraImageLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { success: Boolean ->
        isEnableRequestActivityForResult.set(true)
        if (success) {
            viewModel.uploadProfileFromCamera()
        }
    }

    /**
     * The permissionResults map is not read. Instead, the CAMERA grant is checked again on the
     * context. If it is granted, the camera opens on a freshly issued URI. Otherwise
     * toastIfBlockedRequestPermissionRationale runs with the camera message.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissionResults ->
        isEnableRequestActivityForResult.set(true)
        // Captures the activity's context in a local value, so both branches below use the same
        // reference.
        val context = context
        if (context.isPermissionGrantedVararg(Manifest.permission.CAMERA)) {
            cameraImageLauncher.launch(viewModel.issueProfileImageUri())
        } else {
            activity.toastIfBlockedRequestPermissionRationale(Manifest.permission.CAMERA, R.string.aos_only_string_unit_permit_camera)
        }
    }

    /**
     * Only the DELETE_PROFILE result code shows the deletion snackbar. Every other result code,
     * including a cancel, does nothing further.
     */
    val personalBusinessSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        if (result.resultCode == PersonalBusinessSettingActivity.ProfileActions.DELETE_PROFILE) {
            showSnackBar(context.getString(R.string.personalbusiness_setting_toast_delected))
        }
    }

    /**
     * Mirrors the camera permission callback for the image-storage group. The grant is checked
     * again instead of read from the result. If it is granted, the media picker opens; otherwise
     * the storage message is shown.
     */
    val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { _ ->
        isEnableRequestActivityForResult.set(true)
        val context = context
        if (context.isPermissionGrantedVararg(PermissionGroups.READ_IMAGE_STORAGE)) {
            albumLauncher.launch(Unit)
        } else {
            activity.toastIfBlockedRequestPermissionRationale(PermissionGroups.READ_IMAGE_STORAGE, R.string.aos_only_string_unit_permit_external_storage)
        }
    }

    /**
     * A null URI returns without uploading. Any other URI is passed to uploadProfileFromPath,
     * whose result comes back through the profile chain.
     */
    private val albumLauncher = registerForActivityResult(MediaPickContract()) { uri ->
        isEnableRequestActivityForResult.set(true)
        if (uri == null) return@registerForActivityResult
        viewModel.uploadProfileFromPath(uri)
    }

    /**
     * Holds a registration context built from the EMAIL, CARD and DONE screens, in that order.
     */
    object EmailCardRegisterContextHolder {
        val EMAIL_CARD = RegisterContext.create(
            RegisterContext.Screen.EMAIL,
            RegisterContext.Screen.CARD,
            RegisterContext.Screen.DONE,
        )
    }
}
