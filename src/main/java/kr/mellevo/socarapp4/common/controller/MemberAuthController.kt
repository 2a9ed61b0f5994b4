/*
 * Wraps the member-related server calls (sign-in, sign-up, visitor account, mobile and SMS
 * authentication, driver license, payment card, SNS links and marketing agreements) as RxJava
 * Singles, most of which retry on network errors and subscribe on the IO scheduler. Three stores
 * are shared across the methods: the ROOT account entry that holds the auth token, the member and
 * usable caches in accountPref, and the mobile auth result kept first in signingPref and then in
 * accountPref. Every sign-in style flow uses the same order: call the server, remove the old ROOT
 * account, store the new token, then refresh the caches. getUsable makes sure a visitor account
 * exists before it asks for the usable state. getWebViewHttpHeaders builds headers from the stored
 * token and the selected business profile.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import io.reactivex.Single
import app.push.di.getFcmTokenSingle
import errorhandling.ErrorHandler
import app.pref.transfer.moveTo
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.CheckUserIdDuplicatedParams
import kr.mellevo.protocol.server.CheckUsimAuthPassParams
import kr.mellevo.protocol.server.ConnectBySnsParams
import kr.mellevo.protocol.server.DisconnectSnsParams
import kr.mellevo.protocol.server.FindIdParams
import kr.mellevo.protocol.server.GetMemberParams
import kr.mellevo.protocol.server.GetUsableParams
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenParams
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenResult
import kr.mellevo.protocol.server.ListCashReceiptIssueMethodsParams
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileCompletionParams
import kr.mellevo.protocol.server.MobileVerificationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.PaymentCardItem
import kr.mellevo.protocol.server.RegisterPaymentCardParams
import kr.mellevo.protocol.server.RemoveAdditionalDriverParams
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseParams
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardParams
import kr.mellevo.protocol.server.SignInBySnsParams
import kr.mellevo.protocol.server.SignInParams
import kr.mellevo.protocol.server.SmsMoVerifyParams
import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.protocol.server.MellevoServiceId
import kr.mellevo.protocol.server.UpdateDriverLicenseParams
import kr.mellevo.protocol.server.UpdateMemberPhoneNumberParams
import kr.mellevo.protocol.server.UpdatePasswordParams
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.protocol.server.getValidKeyOrClear
import kr.mellevo.protocol.server.marketingAgreements.GetMarketingAgreementsParams
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements
import kr.mellevo.protocol.server.marketingAgreements.UpdateMarketingAgreementsParams
import kr.mellevo.protocol.toBoolValue
import app.api.AdditionalDriverApi
import app.api.DriverLicenseApi
import app.api.MarketingAgreementApi
import app.api.MemberApi
import app.api.MemberApi2
import app.api.PaymentCardApi
import app.api.RegistrationCheckApi
import app.api.SignInApi
import app.api.SignUpApi
import app.api.SmsAuthApi
import app.pref.AccountPreferences
import app.pref.SigningPref
import account.system.AccountSelectors
import kr.mellevo.protocol.server.isVisitor
import account.system.peekSingle
import account.system.removeSingle
import account.system.setSingle
import app.uri.emptyString
import rx.single.Irrelevant
import mellevo.Mellevo.R
import retry.catchApi2ErrorFunctions
import retry.whenRetryNetwork
import rx.single.firstOrNone
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo
import rx.single.wrapOption
import app.core.common.AppId
import app.core.common.OwnerType

/**
 * 회원 정보 컨트롤러
 */
class MemberAuthController(
    private val appContext: Context,
    val signingPref: dagger.Lazy<SigningPref>,
    val accountPref: dagger.Lazy<AccountPreferences>,
    val applicationController: dagger.Lazy<ApplicationController>,
    val pushController: dagger.Lazy<DeviceTokenRegistrar>,
    val signUpService: dagger.Lazy<SignUpApi>,
    val signInService: dagger.Lazy<SignInApi>,
    val smsAuthService: dagger.Lazy<SmsAuthApi>,
    val authService: dagger.Lazy<MemberApi>,
    val paymentService: dagger.Lazy<PaymentCardApi>,
    val licenseService: dagger.Lazy<DriverLicenseApi>,
    val memberService: dagger.Lazy<MemberApi2>,
    val marketingAgreementService: dagger.Lazy<MarketingAgreementApi>,
    val additionalDriverService: dagger.Lazy<AdditionalDriverApi>,
    val registerStateService: dagger.Lazy<RegistrationCheckApi>,
    val businessController: dagger.Lazy<BusinessController>,
) {
    /** The state of the profile image that ProfileImageUploadService uploads. */
    val profileImageUploadState = app.relay.EventRelay.create<Pair<taskstate.TaskState, kr.mellevo.socarapp4.feature.settings.profile.ProfileImage>>()

    /** The name the controller's extracted steps read [accountPref] by. */
    internal val accountPrefs get() = accountPref

    /**
     * Gets the member and stores the fetched value, which may be absent, in accountPref.member.
     * Only useCache = true reads the cache; the default false starts from none, so every caller
     * that uses the default, including all the sign-in flows, forces a server fetch.
     */
    fun getMember(useCache: Boolean = false): Single<Optional<Member>> = when {
        useCache -> accountPref.get().member.get()
        else -> Single.just(Optional.none())
    }.flatMap { cache ->
        when {
            // A defined cached member is returned as it is. An empty cache, or the forced none,
            // goes to the server with network retry, and the result is written back before it is
            // emitted.
            cache.isDefined -> Single.just(cache)
            else -> memberService.get().getMember(GetMemberParams())
                .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
                .map { it.member.asOptional() }
                .flatMap { item -> accountPref.get().member.setSingle(item.getOrNull()).map { item } }
                .subscribeOnIo()
        }
    }

    /**
     * Signed in means the usable result (cached when present) belongs to a member, not the visitor account.
     */
    fun isLoggedIn(): Single<Boolean> = getUsable(true).map { !it.isVisitor() }

    /**
     * Before any usable lookup it peeks at the ROOT account. If there is none,
     * requestVisitorAccount first signs in as a visitor, so the later getUsable call has a token
     * to use. Example: on a fresh install the peek finds nothing, a visitor sign-in runs, the
     * cache is empty, requestUsableAndSave fetches the state, and the result is cached.
     */
    fun getUsable(useCache: Boolean): Single<GetUsableResult> {
        return AccountSelectors.selectAccountType(AppId.ROOT.value).peekSingle(appContext)
            .map { item -> item.isDefined }
            .flatMap { isPresent ->
                when (isPresent) {
                    true -> io.reactivex.rxkotlin.Singles.irrelevant()
                    else -> requestVisitorAccount()
                }
            }
            .flatMap {
                // With useCache the stored value wins, and only a missing cache triggers the
                // server request. With false the server is always asked and the cache is
                // overwritten.
                when (useCache) {
                    true -> accountPref.get().usable.get()
                        .flatMap { cache -> cache.getOrNull()?.let { Single.just(it) } ?: requestUsableAndSave() }
                    else -> requestUsableAndSave()
                }
            }
            .subscribeOnIo()
    }

    /**
     * Fetches the usable state, writes it to accountPref.usable and emits that same result. If the
     * write fails, the Single fails too.
     */
    internal fun requestUsableAndSave(): Single<GetUsableResult> = memberService.get()
        .getUsable(GetUsableParams())
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .flatMap { item -> accountPref.get().usable.setSingle(item).map { item } }
        .subscribeOnIo()

    /**
     * Sends the confirm key to the server to finish mobile auth. It changes no local state; its
     * callers decide when a key is ready to be completed.
     */
    internal fun completeMobileAuthCode(authConfirmKey: String) = authService.get()
        .completeMobileAuth(MobileCompletionParams(authConfirmKey))
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    // Moves the mobile auth result into the account prefs and updates the phone number with its key
    fun checkAuthConfirmKey(): Single<Irrelevant> {
        // moveTo runs first because the key is then read from accountPref, the destination. If no
        // valid key is found, orEmpty turns the absent key into an empty string and the
        // phone-number update is still sent. The server's response is dropped and only completion
        // is reported.
        return signingPref.get().mobileAuthResult.moveTo(accountPref.get().mobileAuthResult)
            .flatMap { accountPref.get().mobileAuthResult.getValidKeyOrClear() }
            .subscribeOnIo()
            .map { option -> option.getOrNull().orEmpty() }
            .map { authConfirmKey -> UpdateMemberPhoneNumberParams(authConfirmKey = authConfirmKey) }
            .flatMap { item ->
                authService.get().updatePhoneNumber(item)
                    .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
                    .subscribeOnIo()
                    .map { item }
            }
            .mapIrrelevant()
    }

    /**
     * Verifies the code. It completes the auth at once only when a ROOT auth token already exists
     * and the result carries a non-null authConfirmKey. Otherwise the key is kept: the whole
     * result is saved to signingPref.mobileAuthResult, which checkAuthConfirmKey later moves.
     * Errors from the verify call and from the completion call reach the caller, while errors from
     * the member and usable refreshes are swallowed.
     */
    fun checkMobileAuthCode(param: MobileVerificationParams): Single<MobileVerificationResult> {
        return authService.get().checkMobileAuth(param)
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()
            .flatMap { verificationResult ->
                AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .selectAuthTokenType(OwnerType.ROOT.value)
                    .peekSingle(getAppContext())
                    .map { token -> token.isDefined }
                    .map { hasAuth -> verificationResult.authConfirmKey.asOptional().filter { hasAuth } }
                    .flatMap { option ->
                        option.getOrNull()
                            ?.let { authConfirmKey -> completeMobileAuthCode(authConfirmKey).map { it.asOptional() } }
                            ?: Single.just(Optional.none())
                    }
                    .map { verificationResult }
            }
            .flatMap { item -> getMember().mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item -> getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item -> signingPref.get().mobileAuthResult.setSingle(item).map { item } }
    }

    /**
     * If the update fails, member and usable are refreshed and the original error is re-emitted.
     * If a refresh in that error path fails, that refresh error is emitted instead, because it is
     * not swallowed there. On success the same refreshes run with their errors swallowed.
     */
    fun registerLicense(param: UpdateDriverLicenseParams): Single<Irrelevant> {
        return licenseService.get().updateDriverLicense(param)
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()
            .mapIrrelevant()
            .onErrorResumeNext { throwable ->
                io.reactivex.rxkotlin.Singles.irrelevant()
                    .flatMap { getMember().mapIrrelevant() }
                    .flatMap { getUsable(useCache = false).mapIrrelevant() }
                    .flatMap { Single.error<Irrelevant>(throwable) }
            }
            .flatMap { item -> getMember().mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item -> getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
    }

    /**
     * The order matters. The sign-in response is required first, then the existing ROOT account is
     * removed, then the new access token is stored under the email as the account name. Only after
     * that do the member, usable and business-profile refreshes run, each with its errors
     * swallowed, followed by push token registration. A failure in the first three steps fails the
     * whole Single.
     */
    fun requestSignIn(email: String, password: String): Single<Irrelevant> {
        return Single
            .just(SignInParams(userId = email, password = password, serviceId = MellevoServiceId.MELLEVO_MOBILE_ID))
            .flatMap { params -> signInService.get().requestSignIn(params).retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork()) }
            .subscribeOnIo()
            .flatMap { item ->
                return@flatMap AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .removeSingle(appContext)
                    .map { result -> item }
            }
            .flatMap { item ->
                return@flatMap AuthToken(OwnerType.ROOT.value, item.accessToken)
                    .let { token ->
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthToken(token).setSingle(appContext, email)
                            .map { result -> item }
                    }
            }
            .flatMap { item -> getMember().mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item -> getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item ->
                return@flatMap businessController.get().getBusinessProfiles()
                    .mapIrrelevant()
                    .onErrorReturnItem(Irrelevant.INSTANCE).map { item }
            }
            .flatMap { item ->
                return@flatMap io.reactivex.rxkotlin.Singles.irrelevant { pushController.get().registerPushToken() }
                    .map { item }
            }
            .mapIrrelevant()
    }

    /**
     * Works like requestSignIn, but the same token is sent as both token and snsToken. The ROOT
     * account is named with the app_name string instead of an email, because the SNS flow has no
     * user id.
     */
    fun requestSignInBySns(provider: SnsProvider, token: String): Single<Irrelevant> {
        return Single
            .just(
                SignInBySnsParams(
                    provider = provider,
                    token = token,
                    serviceId = MellevoServiceId.MELLEVO_MOBILE_ID,
                    snsToken = token
                )
            )
            .flatMap { params -> signInService.get().requestSignInBySns(params).retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork()) }
            .subscribeOnIo()
            .flatMap { item ->
                return@flatMap AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .removeSingle(appContext)
                    .map { result -> item }
            }
            .flatMap { item ->
                return@flatMap AuthToken(OwnerType.ROOT.value, item.accessToken)
                    .let { token ->
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthToken(token).setSingle(appContext, appContext.getString(R.string.app_name))
                            .map { result -> item }
                    }
            }
            .flatMap { item -> getMember().mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item -> getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
            .flatMap { item ->
                return@flatMap businessController.get().getBusinessProfiles()
                    .mapIrrelevant()
                    .onErrorReturnItem(Irrelevant.INSTANCE).map { item }
            }
            .flatMap { item ->
                return@flatMap io.reactivex.rxkotlin.Singles.irrelevant { pushController.get().registerPushToken() }
                    .map { item }
            }
            .mapIrrelevant()
    }

    /**
     * A TOKEN_EXPIRED error from sign-up triggers a handler that clears
     * signingPref.mobileAuthResult. After onSignUp, the ROOT account is replaced with the returned
     * token under param.email. Then any valid pending key in accountPref is completed, and a
     * TOKEN_EXPIRED error there clears accountPref.mobileAuthResult. Unlike the later refreshes,
     * the getMember step has no onErrorReturnItem, so its failure fails the sign-up even though
     * the token is already stored. The final subscribeOnIo moves the whole chain onto IO.
     */
    fun requestSignUp(param: UserSignUpParams): Single<Irrelevant> {
        return signUpService.get().requestSignUp(param)
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .catchApi2ErrorFunctions(
                code = ErrorCode.TOKEN_EXPIRED,
                function = ErrorHandler.fromOnError { signingPref.get().mobileAuthResult.clear() }
            )
            .flatMap { item ->
                return@flatMap applicationController.get().onSignUp()
                    .map { item }
            }
            .flatMap { item ->
                return@flatMap AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .removeSingle(appContext)
                    .map { result -> item }
            }
            .flatMap { item ->
                return@flatMap AuthToken(OwnerType.ROOT.value, item.token)
                    .let { token ->
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthToken(token).setSingle(appContext, param.email)
                            .map { result -> item }
                    }
            }
            .flatMap { item ->
                return@flatMap accountPref.get().mobileAuthResult.getValidKeyOrClear()
                    .flatMap { option ->
                        option.getOrNull()
                            ?.let { authConfirmKey -> completeMobileAuthCode(authConfirmKey).mapIrrelevant() }
                            ?: io.reactivex.rxkotlin.Singles.irrelevant()
                    }
                    .catchApi2ErrorFunctions(
                        code = ErrorCode.TOKEN_EXPIRED,
                        function = ErrorHandler.fromOnError { accountPref.get().mobileAuthResult.clear() }
                    )
                    .map { item }
            }
            .flatMap { item ->
                return@flatMap getMember()
                    .flatMap(LogAnalyticsThenReturnItem())
                    .flatMap { member -> io.reactivex.rxkotlin.Singles.irrelevant(FacebookRegistrationLoggingAction).map { member } }
                    .flatMap(LogKakaoThenReturnItem())
                    .map { item }
            }
            .flatMap { item ->
                return@flatMap getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item }
            }
            .flatMap { item ->
                return@flatMap businessController.get().getBusinessProfiles()
                    .mapIrrelevant()
                    .onErrorReturnItem(Irrelevant.INSTANCE).map { item }
            }
            .flatMap { item ->
                return@flatMap io.reactivex.rxkotlin.Singles.irrelevant { pushController.get().registerPushToken() }
                    .map { item }
            }
            .mapIrrelevant()
            .subscribeOnIo()
    }

    /**
     * Signs in as a visitor and replaces the ROOT account with the visitor token, naming the
     * account by the returned memberId, then registers the push token. getUsable calls this
     * whenever no ROOT account exists.
     */
    fun requestVisitorAccount(): Single<Irrelevant> {
        return signInService.get().requestVisitorSignIn()
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()
            .flatMap { item ->
                return@flatMap AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .removeSingle(appContext)
                    .map { result -> item }
            }
            .flatMap { item ->
                return@flatMap AuthToken(OwnerType.ROOT.value, item.accessToken)
                    .let { token ->
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthToken(token).setSingle(appContext, item.memberId)
                            .map { result -> item }
                    }
            }
            .flatMap { item ->
                return@flatMap io.reactivex.rxkotlin.Singles.irrelevant { pushController.get().registerPushToken() }
                    .map { item }
            }
            .mapIrrelevant()
    }

    fun getAppContext(): Context = appContext

    /**
     * Removes the additional driver for the given rental in one server call with network retry,
     * and touches no local cache.
     */
    fun removeAdditionalDriver(carRentalId: String) = additionalDriverService.get()
        .removeAdditionalDriver(RemoveAdditionalDriverParams(carRentalId = carRentalId))
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()


    /**
     * Streams the stored flag from accountPref. onShowMyReservationTooltip is the only writer
     * shown here, and it sets the flag to true.
     */
    fun isMyReservationTooltipShown(): io.reactivex.Flowable<Boolean> =
        accountPref.get().isMyReservationTooltipShown.flowable().subscribeOnIo()

    /**
     * Reads the flag once, unlike the streamed reservation flag. onShowDeliveryLocationTooltip
     * sets it to true.
     */
    fun isDeliveryLocationTooltipShown(): Single<Boolean> =
        accountPref.get().isDeliveryLocationTooltipShown.get().subscribeOnIo()

    fun onShowDeliveryLocationTooltip() {
        accountPref.get().isDeliveryLocationTooltipShown.set(true)
    }

    fun onShowMyReservationTooltip() {
        accountPref.get().isMyReservationTooltipShown.set(true)
    }

    /**
     * Passes the server's answer through as it is, with no local caching.
     */
    fun shouldRegisterPaymentCard() =
        registerStateService.get()
            .shouldRegisterPaymentCard(ShouldRegisterPaymentCardParams())
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()

    /**
     * Same shape as shouldRegisterPaymentCard; the result comes straight from the server and is
     * not stored.
     */
    fun shouldRegisterDriverLicense() =
        registerStateService.get()
            .shouldRegisterDriverLicense(ShouldRegisterDriverLicenseParams())
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()

    /**
     * Emits true only when the server reports isSucceeded as false. Any error, including one left
     * after the network retries, becomes false, so the caller cannot tell a failure apart from a
     * negative answer.
     */
    fun validateSignUpId(userId: String): Single<Boolean> = signUpService.get()
        .checkUserIdDuplicated(CheckUserIdDuplicatedParams(userId = userId))
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .map { it.isSucceeded.not() }
        .onErrorReturnItem(false)
        .subscribeOnIo()

    fun requestMobileAuthCode(param: MobileAuthenticationParams) =
        authService.get().requestMobileAuth(param)
            .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
            .subscribeOnIo()

    /**
     * Keeps every entry whose member type is not UNKNOWN_MEMBER_TYPE, together with its type.
     * Example: [(a, INDIVIDUAL), (b, UNKNOWN_MEMBER_TYPE), (c, another type)] gives the entries a
     * and c.
     */
    fun findAnyAccount(authConfirmKey: String) = signInService.get()
        .findUserId(FindIdParams(authConfirmKey = authConfirmKey))
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .map { it.userIdAndMemberTypes }
        .map { it.filterNot { item -> item.memberType == MemberType.UNKNOWN_MEMBER_TYPE } }
        .subscribeOnIo()

    /**
     * Keeps only INDIVIDUAL entries and returns just their user ids. With the same example input,
     * the result is ["a"].
     */
    fun findIndividualAccount(authConfirmKey: String) = signInService.get()
        .findUserId(FindIdParams(authConfirmKey = authConfirmKey))
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .map { it.userIdAndMemberTypes }
        .map { it.filter { item -> item.memberType == MemberType.INDIVIDUAL } }
        .map { it.map { item -> item.userId } }
        .subscribeOnIo()

    /**
     * The arguments are passed by position in the order email, password, authConfirmKey, so they
     * must match the parameter order of UpdatePasswordParams.
     */
    fun resetPassword(authConfirmKey: String, email: String, password: String) = authService.get()
        .updatePassword(
            UpdatePasswordParams(email, password, authConfirmKey)
        )
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * The ssn argument is sent as certificationNumber, and the card password is wrapped in
     * StringValue. On failure, member and usable are refreshed before the original error is
     * re-emitted, and a failed refresh replaces that error. On success the refreshes swallow their
     * errors, so the caller only sees success.
     */
    fun registerCreditCard(
        ssn: String,
        cardNumber: String,
        expiryYear: String,
        expiryMonth: String,
        cardPassword: String,
        cardType: CardType,
        agreeFollowingPlan: Boolean = true
    ) = paymentService.get()
        .registerPaymentCard(
            RegisterPaymentCardParams(
                paymentCard = PaymentCardItem(
                    cardNumber = cardNumber,
                    expiryYear = expiryYear,
                    expiryMonth = expiryMonth,
                    cardPassword = StringValue(cardPassword),
                    cardType = cardType
                ),
                certificationNumber = ssn
            )
        )
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()
        .mapIrrelevant()
        .onErrorResumeNext { throwable ->
            io.reactivex.rxkotlin.Singles
                .irrelevant()
                .flatMap { getMember() }
                .flatMap { getUsable(useCache = false) }
                .flatMap { Single.error<Irrelevant>(throwable) }
        }
        .flatMap { item -> getMember().mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }
        .flatMap { item -> getUsable(useCache = false).mapIrrelevant().onErrorReturnItem(Irrelevant.INSTANCE).map { item } }

    /**
     * Fetches the list of cash receipt issue methods with network retry and returns it as it is.
     */
    fun listCashReceiptIssueMethods() = memberService.get()
        .listCashReceiptIssueMethods(ListCashReceiptIssueMethodsParams())
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * A null agreements value is passed on in the params unchanged.
     */
    fun updateMarketingAgreements(agreements: MarketingAgreements?) = marketingAgreementService.get()
        .updateMarketingAgreements(
            UpdateMarketingAgreementsParams(marketingAgreements = agreements)
        )
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * Reads the current marketing agreements from the server; nothing is cached locally.
     */
    fun getMarketingAgreements() = marketingAgreementService.get()
        .getMarketingAgreements(
            GetMarketingAgreementsParams()
        )
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * Only performs the upload. It does not emit anything to profileImageUploadState.
     */
    fun uploadProfileImage(param: UploadProfileImageParam) = authService.get()
        .uploadMemberProfileImage(param)
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * Emits true when the server reports that the USIM check did not pass.
     */
    fun needToBlockPhoneNumberViolation() = authService.get()
        .checkUsimPass(CheckUsimAuthPassParams())
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .map { !it.isPass }
        .subscribeOnIo()

    /**
     * The SNS methods below are plain server calls with network retry; none of them touches the
     * stored ROOT account.
     */
    fun getConnectedSnsItems() = signInService.get()
        .getConnectedSnsItems()
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    fun disconnectSns(params: DisconnectSnsParams) = signInService.get()
        .disconnectSns(params)
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    fun connectSns(params: ConnectBySnsParams) = signInService.get()
        .connectSns(params)
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * If fetching the FCM token fails or yields nothing, the error is turned into none, and the
     * request is still sent without a pushDevice. The token is wrapped in StringValue and then
     * unwrapped again into PushDevice.pushToken.
     */
    fun issueSmsMo() =
        com.google.firebase.Firebase.getFcmTokenSingle()
            .wrapOption()
            .onErrorReturnItem(Optional.none())
            .map { option -> option.map { token -> StringValue(token) } }
            .map { option -> IssueSmsMoRequestTokenParams(pushDevice = option.getOrNull()?.let { kr.mellevo.protocol.server.PushDevice(pushToken = it.value) }) }
            .flatMap { param ->
                smsAuthService.get()
                    .issueSmsMo(param)
                    .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
                    .subscribeOnIo()
            }

    /**
     * Sends only the requestToken from a result produced by issueSmsMo, so that call must come
     * first.
     */
    fun verifySmsMo(tokenData: IssueSmsMoRequestTokenResult) = smsAuthService.get()
        .verifySmsMo(
            SmsMoVerifyParams(
                requestToken = tokenData.requestToken
            )
        )
        .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
        .subscribeOnIo()

    /**
     * Http Headers
     */
    fun getWebViewHttpHeaders(): Single<Map<String, String>> {
        // Starts from an empty map. If a ROOT token exists, its value is added as Authorization,
        // as it is and with no prefix added here. Then the first selected corporate profile, if
        // any, adds X-Business-Id. Example: token t and profile b give {Authorization=t,
        // X-Business-Id=b}; no token and no profile give an empty map.
        return Single
            .just(emptyMap<String, String>())
            .flatMap { integration ->
                AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .selectAuthTokenType(OwnerType.ROOT.value)
                    .peekSingle(getAppContext())
                    .map { option -> option.map { authToken -> authToken.value } }
                    .map { option -> option.map { token -> integration + ("Authorization" to token) } }
                    .map { option -> option.getOrNull() ?: integration }
            }
            .flatMap { integration ->
                businessController.get()
                    .getSelectedCorpBusinessProfile()
                    .firstOrNone()
                    .map { option -> option.map { profile -> profile.id } }
                    .map { option ->
                        option.getOrNull()?.let { businessId -> mapOf("X-Business-Id" to businessId) } ?: emptyMap()
                    }
                    .map { part -> integration.plus(part) }
            }
    }
}
