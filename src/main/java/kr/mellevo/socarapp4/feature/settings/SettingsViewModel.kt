/*
 * Backs a settings screen by copying the stored member record into state relays, answering click
 * checks (payment card, subscription) with signals, and running profile-photo capture and upload.
 * The controllers and error handlers are lateinit fields that onInject fills, so it must run
 * before onCreate or any other method. Each one-shot call blocks the UI under a LoadingSpec,
 * subscribes on IO until the lifecycle ends, and clears that block on success and on error.
 * Profile upload runs through uploadRequestState: putting a request there starts a status watch
 * set up in onCreate, and each finished UploadState puts none back.
 */
package kr.mellevo.socarapp4.feature.settings

import android.net.Uri

import androidx.core.content.FileProvider

import app.di.ErrorFunctionsModule

import app.fileops.CacheFiles
import app.fileops.deleteSingle
import app.fileops.logDebug

import app.format.elapsedNanos

import jz.AppComponent

import app.lifecycle7.untilLifecycle

import app.pref.AccountPreferences

import app.relay.StateRelay

import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler

import app.state.FieldOnly
import app.state.RequestCodeBase

import app.uri.emptyString

import app.device2.ContextSupplier

import auth.error.ApiErrorHandler

import errorhandling.ErrorHandler
import errorhandling.plus

import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.isSubscribing
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.MenuAlertsController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.uploader.UploadRequest
import kr.mellevo.socarapp4.common.uploader.UploadState
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal

import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

/**
 * Every rx chain here is bound with untilLifecycle(this), so its subscription does not outlive
 * this view model.
 */
class SettingsViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val LOG_TAG = SettingsViewModel::class.java.simpleName
    }

    /**
     * Filled by onInject through the dagger component; reading any of these before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userController: MemberAuthController
    /**
     * Wrapped in dagger.Lazy, so the preferences are resolved on the first get() call rather than
     * at injection.
     */
    lateinit var accountPref: dagger.Lazy<AccountPreferences>
    lateinit var applicationController: ApplicationController
    lateinit var passportController: SubscriptionController
    lateinit var badgeController: MenuAlertsController
    lateinit var businessController: BusinessProfileController
    lateinit var mellevoPassController: MellevoPassSubscriptionChecker
    lateinit var photoUploadController: PhotoUploader
    lateinit var reservationController: CarRentalRepository

    /**
     * These handlers are joined with plus in the subscribers below; the API handler is always
     * placed ahead of the dialog handler.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Every relay starts with a default value, so a subscriber gets a value before the member
     * stream in onCreate emits.
     */
    val business: StateRelay<Boolean> = StateRelay.create(false)
    val user = StateRelay.create(emptyString())
    val userId = StateRelay.create(emptyString())
    val phoneNumber = StateRelay.create(emptyString())
    /**
     * Stays none when there is no member or the member has no profile image URL.
     */
    val profile: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    val creditBalance: StateRelay<Int> = StateRelay.create(0)

    /**
     * Holds the file URI string of the most recent camera target from issueProfileImageUri;
     * uploadProfileFromCamera reads it.
     */
    @FieldOnly
    val profileUri = StateRelay.create<Optional<String>>(Optional.none())

    /**
     * A defined value means an upload is being watched; the pipeline in onCreate resets it to none
     * once the upload ends.
     */
    private val uploadRequestState = StateRelay.create<Optional<UploadRequest>>(Optional.none())

    /**
     * Asks the server whether a payment card must be registered and answers with one of two
     * signals.
     */
    fun checkRegisterPaymentRequired() {
        val loadingSpec = LoadingSpec(LoadingType.PAYMENT_LICENSE_CLICK)
        blockUi(true, loadingSpec)
        userController
            .shouldRegisterPaymentCard()
            .map { it.shouldRegisterPaymentCard }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError =
                ErrorHandler.fromOnError {
                    // The loading block is also cleared on the error path, so a failed check does
                    // not leave the screen blocked.
                    blockUi(false, loadingSpec)
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onSuccess = { shouldRegisterPaymentCard ->
                    blockUi(false, loadingSpec)
                    if (shouldRegisterPaymentCard) {
                        sendSignal(PaymentCardRequiredSignal())
                    } else {
                        sendSignal(PaymentCardNotRequiredSignal())
                    }
                }
            )
    }

    /**
     * The subscription state arrives as an Optional; getOrFalse turns none into false, so a
     * missing state sends NotSubscribedSignal.
     */
    fun checkSubscriptionState() {
        val loadingSpec = LoadingSpec(LoadingType.PASSPORT_CLICK)
        blockUi(true, loadingSpec)
        passportController.getSubscriptionState()
            .map { it.map { subscriptionState -> subscriptionState.isSubscribing } }
            .map { it.getOrFalse() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError =
                ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onSuccess = { isSubscribing ->
                    blockUi(false, loadingSpec)
                    if (isSubscribing) {
                        sendSignal(SubscribedSignal())
                    } else {
                        sendSignal(NotSubscribedSignal())
                    }
                }
            )
    }

    /**
     * first(false) takes the first profile emission and falls back to false if the source
     * completes without one.
     */
    val hasPersonalBusiness: io.reactivex.Single<Boolean>
        get() = businessController.getPersonalBusinessProfile().map { it.isDefined }.first(false)

    fun getIndications(menuAlertId: MenuAlertId): io.reactivex.Flowable<Boolean> {
        return badgeController.indications(menuAlertId)
    }

    val passportSubscription: io.reactivex.Flowable<Optional<GetSubscriptionStateResult>>
        get() = passportController.currentSubscriptionState()

    /**
     * Negates hasSubscriptionOrder, so no stored subscription gives false, which becomes true
     * (history empty).
     */
    val isMellevoPassHistoryEmpty: io.reactivex.Flowable<Boolean>
        get() = accountPref.get().mellevoPassSubscription
            .flowable()
            .map { it.getOrNull()?.hasSubscriptionOrder ?: false }
            .map { !it }

    /**
     * The elapsed-nanos name gives each capture its own cache file. The camera gets a FileProvider
     * content URI, while profileUri keeps the file URI so the path can later be read directly. The
     * authority string must match the provider declared in the manifest.
     */
    fun issueProfileImageUri(): Uri {
        val file = CacheFiles.getFile(appContext, "captured_image", Long.elapsedNanos().toString())
        logDebug("file=${file.absolutePath}", this)
        val photoUri = FileProvider.getUriForFile(appContext, "mellevo.Mellevo.fileprovider", file)
        logDebug("photoUri=$photoUri", this)
        profileUri.onNext(Uri.fromFile(file).toString().asOptional())
        return photoUri
    }

    /**
     * Returns without doing anything when the URI has no path.
     */
    private fun deleteProfileImageFile(uri: Uri) {
        // File is built from the URI path only, so the scheme is not part of the file path.
        val file = File(uri.path ?: return)
        // Only the delete result is logged; failures go to logErrorFunctions and never reach the
        // user.
        file.deleteSingle()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { result ->
                    logDebug("isDeleted=$result, $file", this)
                }
            )
    }

    /**
     * The three click loggers share page_name "account_setting" and differ only in component_name.
     */
    fun logCorpBusinessClick() {
        AnalyticsEvent.Click(
            component_name = "settings_bizprofile",
            page_name = "account_setting"
        ).logAnalytics()
    }

    fun logMyFavoritesLocationClick() {
        AnalyticsEvent.Click(
            component_name = "enter_favorites_location",
            page_name = "account_setting"
        ).logAnalytics()
    }

    fun logPersonalBusinessClick() {
        AnalyticsEvent.Click(
            component_name = "personalbusiness_setting",
            page_name = "account_setting"
        ).logAnalytics()
    }

    /**
     * Missing member data maps to empty strings, false and none, so the relays never hold a stale
     * value. onBackpressureLatest keeps only the newest member when the UI thread lags.
     */
    override fun onCreate() {
        super.onCreate()

        // User state
        accountPref.get().member
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { member ->
                    user.onNext(member.map { it.name }.getOrElse(emptyString()))
                    userId.onNext(member.map { it.userId }.getOrElse(emptyString()))
                    phoneNumber.onNext(member.map { it.phoneNumber }.getOrElse(emptyString()))
                    profile.onNext(member.map { it.profileImageUrl?.value })
                    business.onNext(member.map { it.memberType == MemberType.CORPORATE_MEMBER }.getOrElse(false))
                }
            )

        // Photo upload
        val loadingSpec = LoadingSpec(LoadingType.UPLOAD_PROFILE_IMAGE)

        // switchMap drops the status watch of the previous request as soon as a new request
        // arrives, so only the latest upload drives the loading state.
        uploadRequestState.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .doOnNext { blockUi(true, loadingSpec) }
            .switchMap { uploadRequest ->
                photoUploadController.getUploadStatus(uploadRequest)
                    .flatMapSingle {
                        // The result map is keyed by the uploaded URI; only the first URI of the
                        // request is looked up, and both entry points send one-element lists.
                        if (it is UploadState.Success) {
                            val uploadResult = it.uploadResult.result[UriString(uploadRequest.uploadData.first().toString())]
                            val fileKey = uploadResult?.fileKey
                            // With a file key, the image is registered as the profile picture and
                            // then the member is fetched again. Without a key, registration is
                            // skipped. Either way the original Success state is passed on
                            // downstream.
                            if (!fileKey.isNullOrEmpty()) {
                                userController
                                    .uploadProfileImage(UploadProfileImageParam(fileKey))
                                    .flatMap { userController.getMember() }
                                    .mapIrrelevant()
                            } else {
                                io.reactivex.rxkotlin.Singles.irrelevant()
                            }.map { _ ->
                                it
                            }
                        } else {
                            // Running, Idle and Fail states pass through unchanged.
                            io.reactivex.Single.just(it)
                        }
                    }
            }
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromOnError { blockUi(false, loadingSpec) }
            )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { uploadState ->
                    val isSending = uploadState is UploadState.Running
                    blockUi(isSending, loadingSpec)

                    if (!isSending) {
                        // Every state except Running resets the request to none. Because none is
                        // filtered out above, this does not start a new watch.
                        when (uploadState) {
                            is UploadState.Idle -> uploadRequestState.onNext(Optional.none())
                            is UploadState.Success -> {
                                // The entry key is the local file URI that was uploaded. Deleting
                                // that file frees the temporary capture once it is on the server.
                                val result = uploadState.uploadResult.result.entries.first()
                                deleteProfileImageFile(Uri.parse(result.key.uriString))
                                uploadRequestState.onNext(Optional.none())
                            }
                            is UploadState.Fail -> {
                                uploadRequestState.onNext(Optional.none())
                            }
                            is UploadState.Running -> Unit
                        }
                    }
                }
            )
    }

    /**
     * Builds a subcomponent with ErrorFunctionsModule over the given context supplier and injects
     * all lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(
            ErrorFunctionsModule(contextSupplier)
        ).inject(this)
    }

    /**
     * Only errors are handled here; the results of both calls are not read in this method.
     */
    fun refreshData() {
        badgeController.refreshTick()
        badgeController.refreshData()

        passportController.getSubscriptionState()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(dialogErrorFunctions).onError
            )
        mellevoPassController
            .hasSubscription()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(dialogErrorFunctions).onError
            )
    }

    fun signOut() {
        applicationController.signOut()
    }

    /**
     * If profileUri is none, the filter completes empty and onComplete does nothing, so no upload
     * starts without an issued camera URI.
     */
    fun uploadProfileFromCamera() {
        profileUri.first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { imageUri ->
                    val uploadRequest = photoUploadController
                        .uploadPhotos(listOf(Uri.parse(imageUri)), LOG_TAG)
                    uploadRequestState.onNext(uploadRequest.asOptional())
                }
            )
    }

    /**
     * Used for an image chosen elsewhere; it starts the upload at once without going through
     * profileUri.
     */
    fun uploadProfileFromPath(imageUri: Uri) {
        uploadRequestState.onNext(
            photoUploadController.uploadPhotos(listOf(imageUri), LOG_TAG).asOptional()
        )
    }

    // region fetchCreditBalance
    fun fetchCreditBalance() {
        // Unlike the other calls, this one has no subscribeOnIo, so it subscribes on whichever
        // scheduler the repository call uses.
        reservationController.getCreditBalance()
            .untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(dialogErrorFunctions).onError,
                onSuccess = { result ->
                    creditBalance.onNext(result.creditBalance)
                }
            )
    }
    // endregion

    object LoadingType : RequestCodeBase() {
        /**
         * Each next() call returns a fresh code from RequestCodeBase, so the three loading specs
         * stay distinct and can be cleared one by one.
         */
        val PASSPORT_CLICK = next()
        val PAYMENT_LICENSE_CLICK = next()
        val UPLOAD_PROFILE_IMAGE = next()
    }

    class ProfileSignal : Signal
    /**
     * These signals are sent by checkSubscriptionState and checkRegisterPaymentRequired for the
     * screen to react to.
     */
    class SubscribedSignal : Signal
    class NotSubscribedSignal : Signal
    class PaymentCardNotRequiredSignal : Signal
    class PaymentCardRequiredSignal : Signal
}
