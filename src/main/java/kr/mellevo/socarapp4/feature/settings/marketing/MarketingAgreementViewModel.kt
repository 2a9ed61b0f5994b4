/*
 * Keeps the marketing consent state for a settings screen. agreementsSubject holds the last loaded
 * or saved MarketingAgreements, and a stream started in onCreate turns it into indicationsSubject,
 * the set of enabled AgreementType values. getMarketingAgreements loads the agreements through
 * userController. updateId reads the current set, adds or removes ids, sends the result, then
 * pushes it back and emits SuccessSignal. The injected fields are lateinit, so they throw if used
 * before onInject has run.
 */
package kr.mellevo.socarapp4.feature.settings.marketing

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import io.reactivex.Flowable
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements
import kr.mellevo.protocol.toBoolValue
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.fileops.logDebug
import marketing.agreement.AgreementType
import marketing.agreement.ApiErrorModule
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

class MarketingAgreementViewModel : BaseViewModel() {

    /**
     * add says whether ids were switched on or off; ids are exactly the arguments given to
     * updateId, not the resulting set.
     */
    data class SuccessSignal(
        val add: Boolean,
        val ids: List<AgreementType>,
    ) : BaseViewModel.Signal

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var userController: MemberAuthController

    /**
     * Holds none until the first load, and again after any failed load or update.
     */
    @JvmField val agreementsSubject = StateRelay.create<Optional<MarketingAgreements>>(Optional.none())
    /**
     * Starts empty, so indications emit false for any non-empty ids until agreements arrive.
     */
    @JvmField val indicationsSubject = StateRelay.create<Set<AgreementType>>(setOf())

    override fun onCreate() {
        super.onCreate()

        agreementsSubject.flowable()
            .map {
                // A none value makes agreement null, so every takeIf fails and the set is empty.
                // For example, sms=true, dm=false and push=true give {SMS, PUSH}; dm maps to
                // EMAIL.
                it.getOrNull().let { agreement ->
                    setOfNotNull(
                        AgreementType.SMS.takeIf { agreement?.sms?.value == true },
                        AgreementType.EMAIL.takeIf { agreement?.dm?.value == true },
                        AgreementType.PUSH.takeIf { agreement?.push?.value == true }
                    )
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    indicationsSubject.onNext(it)
                },
                onError = dialogErrorFunctions.onError,
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a subcomponent that adds ApiErrorModule for the given context, then fills the
        // @Inject fields.
        appComponent.plus(ApiErrorModule(contextSupplier)).inject(this)
    }

    fun getMarketingAgreements() {
        // Both the success and error paths call blockUi(false), so the UI is never left blocked
        // after the call ends.
        blockUi(true, LoadingSpec(loadingResource = LoadingResource.TRANSPARENT))
        userController.getMarketingAgreements()
            .map { it.marketingAgreements.asOptional() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = {
                    blockUi(false)
                    agreementsSubject.onNext(it)
                },
                onError = ErrorHandler.fromOnError { blockUi(false); agreementsSubject.onNext(Optional.none()) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
            )
    }

    /**
     * Re-evaluates on every change of the set. It is true only when all given ids are enabled, and
     * it is also true when no ids are given.
     */
    fun indications(vararg ids: AgreementType): Flowable<Boolean> {
        return indicationsSubject.flowable()
            .map {
                logDebug(it.toString(), this)
                it.containsAll(ids.toList())
            }
    }

    /**
     * first() reads the current set once. Adding SMS to {PUSH} sends sms=true, dm=false,
     * push=true. Removing an id that is already absent still sends the same state again.
     */
    fun updateId(add: Boolean, vararg ids: AgreementType) {
        blockUi(true)
        indicationsSubject
            .first()
            .map { list -> if (add) list + ids else list - ids }
            .map { list ->
                MarketingAgreements(
                    sms = list.contains(AgreementType.SMS).toBoolValue(),
                    dm = list.contains(AgreementType.EMAIL).toBoolValue(),
                    push = list.contains(AgreementType.PUSH).toBoolValue(),
                )
            }
            .flatMap { nextAgreement ->
                userController
                    .updateMarketingAgreements(nextAgreement)
                    .map { result ->
                        Pair(nextAgreement, result)
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = {
                    val (nextAgreement) = it
                    blockUi(false)
                    agreementsSubject.onNext(nextAgreement.asOptional())
                    sendSignal(SuccessSignal(add, ids.toList()))
                },
                onError = ErrorHandler.fromOnError { blockUi(false); agreementsSubject.onNext(Optional.none()) }
                    .plus(api2ErrorFunctions)
                    .plus(dialogErrorFunctions)
                    .onError,
            )
    }
}
