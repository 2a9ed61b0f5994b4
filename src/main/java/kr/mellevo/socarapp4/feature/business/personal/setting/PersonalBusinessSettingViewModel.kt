/*
 * Holds the state of the personal business settings screen: the individual business profile and
 * its automatic email flag, each in a StateRelay. Creation starts a load from
 * BusinessProfileController. Deleting and toggling auto-send then read the latest cached profile,
 * so both depend on that load having stored one. Each operation blocks the UI with its own
 * LoadingId spec and unblocks it on success or error. Results reach the screen as signals:
 * ProfileDeletedSignal, MemberLevelUnpaidSignal, or an EmptySignal after a failed load.
 */
package kr.mellevo.socarapp4.feature.business.personal.setting

import auth.error.ApiErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.toBoolValue
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.di.personalbusiness.ApiErrorFunctionsModule
import app.di.personalbusiness.ParamNotFoundErrorHandler
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import io.reactivex.rxkotlin.subscribeBy

class PersonalBusinessSettingViewModel : BaseViewModel() {

    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var businessController: BusinessProfileController

    @FieldOnly
    val businessProfile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())

    @FieldOnly
    val autoSend = StateRelay.create<Boolean>(false)

    /**
     * Injects the lateinit handler and controller fields; reading any of them before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        refreshBusinessProfile()
    }

    fun deleteProfile() {
        val deleteProfileLoadingSpec = LoadingSpec(LoadingId.DELETE_PROFILE)
        blockUi(true, deleteProfileLoadingSpec)
        // Acts on the latest cached profile; if it is none, unwrapOption fails the chain and the
        // error handler unblocks the UI.
        businessProfile
            .first()
            .unwrapOption()
            .flatMap { businessProfile ->
                businessController.deleteBusinessProfile(DeleteBusinessProfileParams(businessProfile.id))
                    .map { businessProfile }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromPredicate { error ->
                    blockUi(false, deleteProfileLoadingSpec)
                    // Every error first unblocks the UI. Only an Api2Exception with
                    // MEMBER_LEVEL_UNPAID is claimed here (true), forwarding its message or an
                    // empty string. Every other error returns false and is left to the handlers
                    // combined after this one.
                    if (error is Api2Exception) {
                        when (error.returnCode) {
                            ErrorCode.MEMBER_LEVEL_UNPAID -> {
                                sendSignal(MemberLevelUnpaidSignal(error.returnMessage.orEmpty()))
                                true
                            }
                            else -> false
                        }
                    } else {
                        false
                    }
                } + ErrorHandler.fromPredicate(ParamNotFoundErrorHandler(this)) + dialogErrorFunctions).onError
            ) {
                blockUi(false, deleteProfileLoadingSpec)
                sendSignal(ProfileDeletedSignal())
            }
    }

    fun refreshBusinessProfile() {
        val loadingSpec = LoadingSpec(LoadingId.REFRESH_BUSINESS_PROFILE)
        blockUi(true, loadingSpec)
        // Keeps only the first profile of type INDIVIDUAL. For example, a list holding one profile
        // of another type and then one individual profile yields the individual one, and a list
        // with no individual profile yields Optional.none.
        businessController.getBusinessProfiles()
            .map { it.firstOrNull { it.type == BusinessProfile.Type.INDIVIDUAL }.asOptional() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                    // A failed load sends an EmptySignal and leaves both relays at their previous
                    // values.
                    sendSignal(BaseViewModel.EmptySignal())
                } + ErrorHandler.fromPredicate(ParamNotFoundErrorHandler(this)) + dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                businessProfile.onNext(it)
                // With no individual profile the flag falls back to false, so an empty result
                // never leaves a stale true in the relay.
                autoSend.onNext(it.map { it.autoSendEmail }.getOrFalse())
            }
    }

    fun updateAutoSendEmail(send: Boolean) {
        val loadingSpec = LoadingSpec(LoadingId.UPDATE_AUTO_SEND_EMAIL, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, loadingSpec)
        // Like deleteProfile, this needs a cached profile; with none the chain fails before any
        // request is sent.
        businessProfile
            .first()
            .unwrapOption()
            .map { businessProfile -> EditBusinessProfileParams(businessProfile.id, autoSendEmail = send.toBoolValue()) }
            .flatMap { params -> businessController.editBusinessProfile(params) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                } + ErrorHandler.fromPredicate(ParamNotFoundErrorHandler(this)) + dialogErrorFunctions).onError
            ) {
                blockUi(false, loadingSpec)
                // The flag changes only after the server accepts the edit, so on failure autoSend
                // keeps its old value.
                autoSend.onNext(send)
            }
    }

    /**
     * Request codes distinguishing the three loading specs, each taken from next() in declaration
     * order.
     */
    object LoadingId: RequestCodeBase() {
        val REFRESH_BUSINESS_PROFILE = next()
        val UPDATE_AUTO_SEND_EMAIL = next()
        val DELETE_PROFILE = next()
    }

    class ProfileDeletedSignal : BaseViewModel.Signal

    /**
     * Carries the server's return message for an unpaid member level, which is empty when the
     * server sent none.
     */
    data class MemberLevelUnpaidSignal(val message: String) : BaseViewModel.Signal
}
