/*
 * Drives the corporate-group terms agreement step. onCreate loads the regulations, and
 * allRegulation then feeds both the grouped rows in items and the valid check against
 * selectedRegulation. checkTerms and checkTerm read the current selection sets, work out new ones
 * and publish both relays. approveCorpInvitation reads registerContext, requires a token, calls
 * the approval API and emits a MoveToNextSignal that carries the returned profile id. onInject has
 * to run before anything touches businessController or the error handlers, because those lateinit
 * fields throw until they are set.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationParams
import kr.mellevo.protocol.server.corp.CorpGroupRegulation
import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerm
import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerms
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy

class CorpTermsViewModel : BaseViewModel() {

    /**
     * Starts as none; if it is still none when approveCorpInvitation reads it, the request fails
     * with NotFoundRegisterContextError.
     */
    @FieldOnly val registerContext = StateRelay.create<Optional<CorpRegisterContext>>(Optional.none())

    /**
     * Selections are sets, so checking the same regulation or term twice leaves a single entry.
     */
    @FieldOnly val selectedRegulation = StateRelay.create<Set<CorpGroupRegulation>>(emptySet())
    @FieldOnly val selectedTerm = StateRelay.create<Set<CorpGroupRegulationTerm>>(emptySet())

    /**
     * The single source of both items and valid; neither emits anything meaningful until this
     * relay holds a loaded list.
     */
    val allRegulation = StateRelay.create<List<CorpGroupRegulation>>(emptyList())

    // ui
    val items: io.reactivex.Flowable<List<ItemHolder.Terms>> = allRegulation.flowable().map { regulations ->
        regulations.asSequence().filter { it.terms != null }.map { regulation ->
            regulation.terms?.terms.orEmpty().asSequence().map { term ->
                TermItemHolder.Term(regulation, regulation.terms!!, term)
            }.let {
                // Regulations whose terms are null are skipped. For example, regulations R1 with
                // three terms and R2 with null terms give one Terms group holding three Term rows.
                ItemHolder.Terms(regulation, regulation.terms!!, it.toList())
            }
        }.toList()
    }

    // true when every loaded regulation has been selected
    val valid: io.reactivex.Flowable<Boolean> = io.reactivex.Flowable.combineLatest(
        allRegulation.flowable().map { regulations -> regulations.toSet() },
        selectedRegulation.flowable(),
    ) { a, b -> a.isNotEmpty() && (a - b).isEmpty() }


    // controller
    @Inject
    lateinit var businessController: BusinessController

    // error
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler


    // action
    fun approveCorpInvitation() {
        // The same spec is passed to blockUi(false, …) on both the success and error paths, so the
        // overlay raised here is the one that gets cleared.
        LoadingSpec(
            identity = RequestCodes.APPROVE_INVITATION,
            loadingResource = LoadingResource.TRANSPARENT,
        ).also { spec ->
            blockUi(true, spec)
        }.run {
            // Takes one snapshot of the context; later changes do not affect this request.
            this@CorpTermsViewModel.registerContext.first()
                .unwrapOption(NotFoundRegisterContextError())
                .map {
                    // Throwing here sends a missing token into the error chain instead of calling
                    // the server.
                    it to ApproveCorpGroupInvitationParams(
                        it.data.token ?: throw ConstraintsError()
                    )
                }
                .flatMap { (context, params) ->
                    businessController.approveCorpGroupInvitation(params)
                        .map { it.map { it.id } }
                        .unwrapOption(ConstraintsError())
                        .map { businessProfileId ->
                            val nextContext = context.copy(data = context.data.copy(profileId = businessProfileId))
                            // If the approval response has no value, unwrapOption turns it into
                            // ConstraintsError. Otherwise the id is copied into the context passed
                            // to the next step.
                            CorpRegisterContext.MoveToNextSignal(nextContext)
                        }
                }
                .subscribeOnIo()
                .untilLifecycle(this@CorpTermsViewModel)
                .subscribeBy(
                    (ErrorHandler.fromOnError { blockUi(false, this) } +
                        ErrorHandler.fromPredicate(RegisterErrorHandler(this@CorpTermsViewModel)) +
                        api2ErrorFunctions +
                        dialogErrorFunctions).onError
                ) { signal ->
                    blockUi(false, this)
                    // Reached only after the UI has been unblocked. Any error goes through the
                    // combined handler, whose first part unblocks the same spec.
                    sendSignal(signal)
                }
        }
    }


    /**
     * Toggles a whole regulation together with all of its terms. For example, with terms [A, B]
     * and the selection {C}, checking gives {A, B, C} and unchecking gives {C}.
     */
    fun checkTerms(regulation: CorpGroupRegulation, terms: CorpGroupRegulationTerms, checked: Boolean) {
        val termList = terms.terms
        val regulationSingle = this.selectedRegulation.first().map { regulations ->
            if (checked) regulations + regulation else regulations - regulation
        }
        val termSingle = this.selectedTerm.first().map { selected ->
            if (checked) selected + termList else selected - termList
        }

        // Both new sets are computed from snapshots and then written in one callback, so the two
        // relays are updated together.
        io.reactivex.rxkotlin.Singles.zip(regulationSingle, termSingle)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(this.dialogErrorFunctions.onError) { (newRegulation, newTerm) ->
                this.selectedRegulation.onNext(newRegulation)
                this.selectedTerm.onNext(newTerm)
            }
    }

    /**
     * Toggles one term, then decides from the updated term set whether the regulation counts as
     * selected.
     */
    fun checkTerm(regulation: CorpGroupRegulation, terms: CorpGroupRegulationTerms, term: CorpGroupRegulationTerm, checked: Boolean) {
        // If this list is empty, containsAll is always true, so the regulation is added even when
        // a term is unchecked.
        val targetTerm = terms.terms
        val regulationSingle = this.selectedRegulation.first()
        val termSingle = this.selectedTerm.first().map { selected -> if (checked) selected + term else selected - term }

        // the regulation counts as selected once all of its terms are checked
        io.reactivex.rxkotlin.Singles.zip(regulationSingle, termSingle) { regulations, newTerm ->
            val allChecked = newTerm.containsAll(targetTerm)
            // For example, with terms [A, B] and the selection {A}, checking B gives {A, B}, so
            // the regulation is added. Unchecking A afterwards removes it again.
            Pair(if (allChecked) regulations + regulation else regulations - regulation, newTerm)
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(this.dialogErrorFunctions.onError) { (newRegulation, newTerm) ->
                this.selectedRegulation.onNext(newRegulation)
                this.selectedTerm.onNext(newTerm)
            }

    }


    //  logging
    fun logSubmitClick() {
        // Shares page_name with logView, so the click and the page view are grouped under the same
        // page.
        AnalyticsEvent.Click(
            component_name = "submit",
            page_name = "terms_corp",
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "terms_corp",
        ).logAnalytics()
    }


    // lifecycle
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Builds a subcomponent from the supplied context and fills every @Inject field of this
        // view model.
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Uses the default loading resource, unlike the transparent one used when approving.
        val spec = LoadingSpec(
            identity = RequestCodes.LOAD_REGULATION,
        ).also { spec ->
            blockUi(true, spec)
        }

        // Success goes to RegulationsLoadedHandler along with the spec. Failure unblocks that same
        // spec before the remaining handlers run.
        businessController.getCorpGroupRegulations()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                (ErrorHandler.fromOnError { blockUi(false, spec) } +
                    ErrorHandler.fromPredicate(RegisterErrorHandler(this)) +
                    api2ErrorFunctions +
                    dialogErrorFunctions).onError,
                RegulationsLoadedHandler(this, spec)
            )
    }


    // common
    data class InvalidRegisterSignal(val message: String) : BaseViewModel.Signal

    /**
     * Raised when registerContext is still none at approval time.
     */
    class NotFoundRegisterContextError : IllegalStateException()
    /**
     * Raised when the context has no token or the approval returns no value.
     */
    class ConstraintsError : IllegalStateException()


    // request code
    object RequestCodes : RequestCodeBase() {
        /**
         * These codes serve as LoadingSpec identities, so the loading and approving states can be
         * told apart.
         */
        val LOAD_REGULATION = next()
        val APPROVE_INVITATION = next()
    }


    // item
    sealed class ItemHolder : Item {
        /**
         * One group row per regulation; it carries the objects that checkTerms expects.
         */
        data class Terms(
            val regulation: CorpGroupRegulation,
            val terms: CorpGroupRegulationTerms,
            val termItemHolders: List<TermItemHolder>,
        ) : ItemHolder()
    }

    sealed class TermItemHolder : Item {
        /**
         * Keeps its parent regulation and terms, so a row can call checkTerm without looking them
         * up.
         */
        data class Term(
            val regulation: CorpGroupRegulation,
            val terms: CorpGroupRegulationTerms,
            val term: CorpGroupRegulationTerm,
        ) : TermItemHolder()
    }
}
