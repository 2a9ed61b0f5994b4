/*
 * Builds the list of pending requirement notices for the current account and exposes it as rows
 * framed by a title row and a tail row. load blocks the UI and reads the usable account from
 * AccountPreferences. It adds a mobile-authentication notice when the account needs
 * identification, then publishes the array through a state relay and unblocks. An empty result
 * also sends EmptyListSignal, and failures go through a combined error handler. onInject must run
 * before load or onNotified, because both read lateinit fields.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import app.pref.AccountPreferences
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.protocol.server.needIdentification
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import ui.recycler.Item

class RequirementNoticeViewModel : BaseViewModel() {

    /**
     * unwrapOption raises this when the account preferences hold no usable account, and load's
     * error chain receives it.
     */
    class PreconditionException : IllegalStateException()

    /**
     * Rows for the list adapter; both equality checks defer to the Item defaults.
     */
    sealed class ItemHolder : Item {

        override fun identityEquals(other: Item): Boolean {
            return super.identityEquals(other)
        }

        override fun contentEquals(other: Item): Boolean {
            return super.contentEquals(other)
        }

        /**
         * Singleton title and tail rows frame every emitted list, including one with no entries.
         */
        object TitleHolder : ItemHolder()
        object TailHolder : ItemHolder()

        /**
         * A data class, so two entries with equal models compare equal.
         */
        data class Entry(val noticeModel: RequirementNoticeItemModel) : ItemHolder()
    }

    /**
     * Marker signals that carry no data, so consumers tell them apart only by type.
     */
    class EmptyListSignal : BaseViewModel.Signal
    class ErrorSignal : BaseViewModel.Signal

    /**
     * dagger.Lazy defers creating the preferences until the first get call.
     */
    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Holds the latest notice array and starts out empty.
     */
    private val noticeItemsSubject = StateRelay.create(emptyArray<RequirementNoticeItemModel>())
    /**
     * Each array becomes the title, one Entry per model in order, then the tail; for example, one
     * notice gives three rows. startWith emits the bare title and tail before any load, and
     * onBackpressureLatest keeps only the newest list when the consumer lags.
     */
    val items = noticeItemsSubject.flowable().map {
        listOf(
            ItemHolder.TitleHolder,
            *it.map { ItemHolder.Entry(it) }.toTypedArray(),
            ItemHolder.TailHolder
        )
    }.startWith(listOf(ItemHolder.TitleHolder, ItemHolder.TailHolder))
        .subscribeOnIo()
        .onBackpressureLatest()

    /**
     * Extends the component with ErrorFunctionsModule built from this context supplier, then fills
     * this view model's injected fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    /**
     * On success, publishes the array and sends EmptyListSignal if it is empty. On error, passes
     * the failure to a chain that combines an unblocking handler, PreconditionErrorHandler and the
     * dialog error handler. Each call re-reads the account and replaces the relay value.
     */
    fun load() {
        // Blocks before the read; both the success path and the error chain call blockUi(false).
        blockUi(true)
        accountPref
            .get()
            .usable
            .get()
            .unwrapOption(PreconditionException())
            .map {
                // The array holds at most one notice; when identification is not needed it is
                // empty, which leads to EmptyListSignal.
                mutableListOf<RequirementNoticeItemModel>().apply {
                    if (it.needIdentification()) {
                        RequirementNoticeItemModel(
                            iconResId = R.drawable.legacy_ic_24_phone_grey_060,
                            titleResId = R.string.noti_msg_add_auth_mobile_title,
                            messageResId = R.string.noti_msg_add_auth_mobile_body
                        ).let {
                            add(it)
                        }
                    }
                }.toTypedArray()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onSuccess = {
                    blockUi(false)
                    noticeItemsSubject.onNext(it)
                    if (it.isEmpty()) sendSignal(EmptyListSignal())
                },
                onError = (
                    ErrorHandler.fromOnError(true) { blockUi(false) } +
                        ErrorHandler.fromPredicate(PreconditionErrorHandler(this)) +
                        dialogErrorFunctions
                    ).onError
            )
    }

    /**
     * Stores requirementNotified as true, bound with untilProcess rather than this view model's
     * lifecycle, and reports failures through the dialog error handler.
     */
    fun onNotified() {
        accountPref.get().run {
            requirementNotified
                .setSingle(true)
                .untilProcess()
                .subscribeBy(onError = dialogErrorFunctions.onError)
        }
    }
}
