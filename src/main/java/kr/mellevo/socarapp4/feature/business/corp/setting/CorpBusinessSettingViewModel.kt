/*
 * Manages the settings screen for one corporate business profile: it loads that profile, toggles
 * its automatic email sending and deletes it. Each operation blocks the UI with a LoadingSpec
 * tagged by an OperationCodes value, runs on the IO scheduler while the lifecycle lasts, and
 * unblocks on both success and error. Errors pass through a chain of handlers: an
 * operation-specific step, then NotFoundProfileHandler, then dialogErrorFunctions. profileId
 * should hold the wanted id before onCreate triggers the first load, and onInject must run before
 * any operation, since all handlers and the controller are lateinit.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import kr.mellevo.optional.getOrFalse
import app.business.email.ErrorFunctionsModule
import app.business.email.NotFoundProfileHandler
import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.server.PaymentOwner
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.toBoolValue
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo
import rx.single.unwrapOption

class CorpBusinessSettingViewModel : BaseViewModel() {

    /**
     * Sent after a successful delete; corpName is empty when the deleted profile had no
     * corpCompactView.
     */
    data class DeleteProfileSignal(val corpName: String) : Signal
    class MemberLevelUnpaidSignal : Signal
    /**
     * Raised when the profile is missing, either from the profile relay or from the server list;
     * NotFoundProfileHandler takes it.
     */
    class NotFoundProfileException : IllegalStateException()

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var businessController: BusinessProfileController

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @FieldOnly
    val profileId = StateRelay.create<String>(emptyString())

    /**
     * Filled only by refreshBusinessProfile; deleteProfile reads it rather than profileId.
     */
    val profile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())

    /**
     * Written after a load and after a successful toggle, so it never shows a value the server has
     * rejected.
     */
    @FieldOnly
    val autoSend = StateRelay.create<Boolean>(false)

    /**
     * A missing profile, card, owner or owner data yields false; only a Corporation owner yields
     * true.
     */
    val isCorpPayment = profile.flowable()
        .map { it.map { profile -> profile.paymentCard?.owner?.data is PaymentOwner.Data.Corporation } }
        .map { it.getOrFalse() }

    fun deleteProfile() {
        val deleteRequest = LoadingSpec(OperationCodes.DELETE_PROFILE)
        blockUi(true, deleteRequest)

        // A none profile fails with NotFoundProfileException before any request is sent; the
        // response is mapped back to the deleted item so onSuccess can read its corp name.
        profile.first()
            .unwrapOption(NotFoundProfileException())
            .flatMap { item ->
                businessController.deleteBusinessProfile(DeleteBusinessProfileParams(item.id))
                    .map { item }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromPredicate {
                    // Unblocks first, because this handler may return true and stop the chain
                    // before later handlers run.
                    blockUi(false, deleteRequest)
                    // An unpaid membership is handled here; other errors go on to the next handlers
                    if (it is Api2Exception) {
                        // Returning true marks MEMBER_LEVEL_UNPAID as handled, so no error dialog
                        // follows; any other return code falls through.
                        return@fromPredicate when (it.returnCode) {
                            ErrorCode.MEMBER_LEVEL_UNPAID -> {
                                sendSignal(MemberLevelUnpaidSignal())
                                true
                            }
                            else -> false
                        }
                    }
                    // Errors that are not Api2Exception pass on to NotFoundProfileHandler and then
                    // to the dialog.
                    false
                } + ErrorHandler.fromPredicate(NotFoundProfileHandler(this)) + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, deleteRequest)
                    val corpName = it.corpCompactView?.corpName.orEmpty()
                    sendSignal(DeleteProfileSignal(corpName))
                }
            )
    }

    fun logDeleteClick() {
        AnalyticsEvent.Click(
            page_name = "confirm",
            text = "bizprofile_edit"
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "bizprofile_edit"
        ).logAnalytics()
    }

    override fun onCreate() {
        super.onCreate()
        // Loads the profile as soon as the view model is created.
        refreshBusinessProfile()
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injects through a component extended with ErrorFunctionsModule, which is bound to the
        // supplied context.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun refreshBusinessProfile() {
        val refreshRequest = LoadingSpec(OperationCodes.REFRESH_BUSINESS_PROFILE)
        blockUi(true, refreshRequest)

        // Pairs the current id with the full profile list and picks the match. For example, id "b"
        // against profiles a and c throws NotFoundProfileException, which goes to the same handler
        // as a missing profile on delete.
        profileId.first()
            .zipWith(businessController.getBusinessProfiles()) { id, profiles ->
                profiles.find { it.id == id } ?: throw NotFoundProfileException()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, refreshRequest) } + ErrorHandler.fromPredicate(
                    NotFoundProfileHandler(this)
                ) + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, refreshRequest)
                    profile.onNext(it.asOptional())
                    autoSend.onNext(it.autoSendEmail)
                }
            )
    }

    fun updateAutoSendEmail(enabled: Boolean) {
        // Uses a transparent loading overlay, unlike the refresh and delete operations, which use
        // the default one.
        val request = LoadingSpec(OperationCodes.UPDATE_AUTO_SEND_EMAIL, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, request)
        // Sends only the autoSendEmail field for the current profileId; autoSend changes only
        // after the server accepts the edit.
        profileId.first()
            .map { EditBusinessProfileParams(it, autoSendEmail = enabled.toBoolValue()) }
            .flatMap { businessController.editBusinessProfile(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, request) } +
                    ErrorHandler.fromPredicate(NotFoundProfileHandler(this)) +
                    dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, request)
                    autoSend.onNext(enabled)
                }
            )
    }

    /**
     * next() gives each operation its own code, so the three loading states are tracked
     * separately.
     */
    object OperationCodes : RequestCodeBase() {
        val REFRESH_BUSINESS_PROFILE = next()
        val UPDATE_AUTO_SEND_EMAIL = next()
        val DELETE_PROFILE = next()
    }
}
