/*
 * Backs a driver licence confirmation form. Each form field is a StateRelay that the screen
 * writes. onCreate combines eight of those relays into isRegisterEnable. registerDrivingLicense
 * takes one snapshot of the relays, builds UpdateDriverLicenseParams and hands them to
 * MemberAuthController, while showPromotionAd asks PromotionController for an optional URL. Both
 * requests block the UI with their own LoadingSpec, unblock it on success, on error and (for the
 * ad) on an empty result, and report back through signals.
 */
package kr.mellevo.socarapp4.feature.register.license.confirm

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.di.license.ErrorFunctionsModule
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.Flowables
import io.reactivex.functions.Function8
import app.support.ResidentIdParser
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.UpdateDriverLicenseParams
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.PromotionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.register.license.LicenseType
import app.lifecycle7.untilLifecycle
import io.reactivex.Flowable
import io.reactivex.Single
import app.relay.StateRelay
import app.state.RequestCodeBase
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy

class RegisterLicenseConfirmViewModel : BaseViewModel() {

    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var promotionBannerController: PromotionController

    /**
     * These handlers come from the ErrorFunctionsModule added in onInject. The API and dialog
     * handlers are chained after each request's unblocking step, while the debug handler only
     * wraps the enable check.
     */
    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Every relay starts at NONE, an empty string or false, all of which RegisterEnableCombiner
     * rejects, so registration starts disabled.
     */
    val licenseClass = StateRelay.create(LicenseType.NONE)
    val licenseLocal = StateRelay.create(emptyString())
    val licenseNumber = StateRelay.create(emptyString())
    val idCodeFirstPart = StateRelay.create(emptyString())
    val idCodeLastPartOne = StateRelay.create(emptyString())
    val licenseRenewalDate = StateRelay.create(emptyString())
    val licenseIssueDate = StateRelay.create(emptyString())
    /**
     * Not part of the enable check; it is only read when registering and passed through unchanged
     * as the last parameter.
     */
    val licenseAddress = StateRelay.create(emptyString())
    val termsProvideInfoCheckBox = StateRelay.create(false)
    /**
     * Written only by the subscription set up in onCreate.
     */
    val isRegisterEnable = StateRelay.create(false)

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        // The lateinit fields above are assigned only here, so reading any of them before this
        // injection throws.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Recomputes on every change of any input relay. The arguments must stay in the same order
        // as RegisterEnableCombiner's parameters, because it checks them purely by position.
        Flowable.combineLatest(
            licenseClass.flowable(),
            licenseLocal.flowable(),
            licenseNumber.flowable(),
            idCodeFirstPart.flowable(),
            idCodeLastPartOne.flowable(),
            licenseRenewalDate.flowable(),
            licenseIssueDate.flowable(),
            termsProvideInfoCheckBox.flowable(),
            RegisterEnableCombiner()
        ).let { flowableCombinedChecker ->
            flowableCombinedChecker
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilLifecycle(this)
        }.subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { isRegisterEnable.onNext(it) }
        )
    }

    fun registerDrivingLicense() {
        val loadingSpec = LoadingSpec(LoadingKind.REGISTER)
        blockUi(true, loadingSpec)
        // Each first() takes the relay's current value once, so later edits do not affect this
        // request. The licence number is reformatted with dashes before the builder sees it.
        val registerParams = Single.zip(
            licenseClass.first(),
            licenseLocal.first(),
            licenseNumber.first().map(LicenseNumberFormatter),
            idCodeFirstPart.first(),
            idCodeLastPartOne.first(),
            licenseRenewalDate.first(),
            licenseIssueDate.first(),
            licenseAddress.first(),
            RegisterParamsBuilder()
        ).flatMap { userController.registerLicense(it) }
        registerParams
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // Unblocking comes first in the combined handler, so the loading state is
                    // cleared even when the later handlers take over the error.
                    blockUi(false, loadingSpec)
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(RegisterSuccessSignal())
                }
            )
    }

    fun showPromotionAd() {
        val loadingSpec = LoadingSpec(LoadingKind.PROMOTION_AD)
        blockUi(true, loadingSpec)
        // An empty Optional is filtered out, so the chain completes without a value and onComplete
        // reports the ad as failed, the same as an error does.
        promotionBannerController.requestPromotionAd()
            .filter(IsOptionalDefinedPredicate())
            .map(OptionalValueExtractor)
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                    sendSignal(PromotionAdFailedSignal())
                } + api2ErrorFunctions + dialogErrorFunctions).onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                    sendSignal(PromotionAdFailedSignal())
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(ShowPromotionSignal(it))
                }
            )
    }

    /**
     * Each request passes its own one of these two next() values to LoadingSpec when blocking and
     * unblocking the UI.
     */
    object LoadingKind : RequestCodeBase() {
        val REGISTER = next()
        val PROMOTION_AD = next()
    }

    private class RegisterEnableCombiner : Function8<LicenseType, String, String, String, String, String, String, Boolean, Boolean> {
        override fun apply(
            p1: LicenseType,
            p2: String,
            p3: String,
            p4: String,
            p5: String,
            p6: String,
            p7: String,
            p8: Boolean
        ): Boolean {
            // For example, class set, a non-blank region, a 10-character number, 6 and 1
            // characters of the ID parts, 8-character dates and a ticked box give true. Any one of
            // these checks failing gives false.
            return (p1 != LicenseType.NONE) &&
                (!p2.isBlank()) &&
                (p3.length == LICENSE_NUMBER_LENGTH) &&
                (p4.length == 6) &&
                (p5.length == ONE) &&
                (p6.length == LICENSE_RENEWAL_DATE_LENGTH) &&
                (p7.length == LICENSE_ISSUE_DATE_LENGTH) &&
                p8
        }
    }

    private class RegisterParamsBuilder : Function8<LicenseType, String, StringBuffer, String, String, String, String, String, UpdateDriverLicenseParams> {
        override fun apply(
            p1: LicenseType,
            p2: String,
            p3: StringBuffer,
            p4: String,
            p5: String,
            p6: String,
            p7: String,
            p8: String
        ): UpdateDriverLicenseParams {
            // The number arrives already dashed, so region "A" gives "A 12-345678-90". Both ID
            // parts go through toInt(), so a non-digit value throws inside zip and reaches the
            // request's onError. Each date "12345678" becomes "1234-56-78". The issue date is
            // passed before the renewal date.
            return UpdateDriverLicenseParams(
                p1.toDriverLicenseType(),
                "$p2 $p3",
                ResidentIdParser.getIso8601(p4.toInt(), p5.toInt()),
                ResidentIdParser.getGender(p5.toInt()),
                ResidentIdParser.getNationality(p5.toInt()),
                StringBuffer(p7)
                    .insert(DATE_FIRST_OFFSET, "-")
                    .insert(DATE_SECOND_OFFSET, "-").toString(),
                StringBuffer(p6)
                    .insert(DATE_FIRST_OFFSET, "-")
                    .insert(DATE_SECOND_OFFSET, "-").toString(),
                p8
            )
        }
    }

    class PromotionAdFailedSignal : Signal

    class RegisterSuccessSignal : Signal

    data class ShowPromotionSignal(
        val url: String
    ) : Signal

    companion object {
        /**
         * DATE_FIRST_OFFSET is applied before DATE_SECOND_OFFSET. Inserting at the later position
         * first keeps the earlier position unshifted, giving dashes after characters four and six
         * of an eight-character date.
         */
        const val DATE_FIRST_OFFSET = 6
        const val DATE_SECOND_OFFSET = 4
        const val LICENSE_FIRST_OFFSET = 8
        const val LICENSE_ISSUE_DATE_LENGTH = 8
        const val LICENSE_NUMBER_LENGTH = 10
        const val LICENSE_RENEWAL_DATE_LENGTH = 8
        const val LICENSE_SECOND_OFFSET = 2
        const val ONE = 1
    }
    /**
     * Dashes are inserted at 8 and then at 2, so "1234567890" becomes "12345678-90" and then
     * "12-345678-90". Reversing the order would shift the second position.
     */
    private object LicenseNumberFormatter : Function1<String, StringBuffer> {
        override fun invoke(p1: String): StringBuffer {
            return StringBuffer(p1)
                .insert(LICENSE_FIRST_OFFSET, "-")
                .insert(LICENSE_SECOND_OFFSET, "-")
        }
    }
    private object OptionalValueExtractor : Function1<Optional<String>, String> {
        override fun invoke(p1: Optional<String>): String {
            // Reached only for values that passed IsOptionalDefinedPredicate, so the Optional
            // always holds a value here.
            return p1.getOrThrow()
        }
    }
    private class IsOptionalDefinedPredicate : Function1<Optional<String>, Boolean> {
        override fun invoke(p1: Optional<String>): Boolean {
            return p1.isDefined()
        }
    }

    /**
     * Both analytics events share the "intro_driver_license_form" category, so view and click can
     * be grouped for this form.
     */
    fun logView() {
        AnalyticsEvent.View(
            component_category = "intro_driver_license_form",
        ).logAnalytics()
    }

    fun logRegisterClick() {
        AnalyticsEvent.Click(
            component_name = "register_driver_license_button",
            component_category = "intro_driver_license_form",
        ).logAnalytics()
    }
}
