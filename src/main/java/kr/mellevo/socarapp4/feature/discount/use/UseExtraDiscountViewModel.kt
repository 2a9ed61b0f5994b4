/*
 * Backs a screen where a member applies credit or a voucher to a payment. Optional state relays
 * hold the discount type, balance, remaining payment, requested usage, extra-charge flag and
 * voucher id. Derived flowables turn that state into the displayed texts and limits. refineUsage
 * clamps typed input and sends correction signals. applyExtraDiscount snapshots the state, rounds
 * usage down, checks cash receipt methods, and sends one signal for the screen to act on.
 * Injection through onInject must happen before any method that uses the injected handlers or
 * controller.
 */
package kr.mellevo.socarapp4.feature.discount.use

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.device2.getColorCompat
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.format.toWon
import jz.AppComponent
import io.reactivex.Single
import android.content.Intent
import mellevo.Mellevo.MellevoApplication
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kotlin.reflect.jvm.jvmName
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kotlin.math.min
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.optional.Optional.Companion.none
import kr.mellevo.optional.getOrZero
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.discount.usebind.ErrorFunctionsModule
import app.relay.StateRelay
import rx.single.subscribeOnIo
import rx.single.unwrapOption
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy
import app.uri.highlightFirst
import app.web.WebUrls

class UseExtraDiscountViewModel : BaseViewModel() {

    /**
     * Supplies the member's cash receipt issue methods; applyExtraDiscount asks for them after
     * building each signal.
     */
    @Inject lateinit var userController: MemberAuthController

    /**
     * Error handler for the analytics logging chains only, so a failed log does not reach the
     * dialog handlers.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Last handler in applyExtraDiscount's error chain, after the API handler.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Undefined until the screen sets it; texts that filter on isDefined emit nothing until then.
     */
    @FieldOnly
    val extraDiscountType: StateRelay<Optional<ExtraDiscountType>> = StateRelay.create(none())

    @FieldOnly
    val balance: StateRelay<Optional<Int>> = StateRelay.create(none())

    /**
     * With balance, this bounds availableAmount; an undefined value counts as zero there.
     */
    @FieldOnly
    val remainingPayment: StateRelay<Optional<Int>> = StateRelay.create(none())

    /**
     * Raw requested amount, before applyExtraDiscount's rounding down to a multiple of ten.
     */
    @FieldOnly
    val usage: StateRelay<Optional<Int>> = StateRelay.create(none())

    @FieldOnly
    val useForExtraCharge: StateRelay<Boolean> = StateRelay.create(false)

    /**
     * Only needed for vouchers: applying a VOUCHER discount with this undefined fails with
     * ParamNotFoundException.
     */
    @FieldOnly
    val voucherId: StateRelay<Optional<String>> = StateRelay.create(none())

    /**
     * The smaller of balance and remaining payment, never negative; e.g. balance 5000 and
     * remaining 3200 gives 3200, and an undefined balance gives 0. Each get builds a new stream.
     */
    val availableAmount
        get() = Flowables.combineLatest(
            balance.flowable(),
            remainingPayment.flowable(),
        )
            .distinctUntilChanged()
            .map { (balance, remainingPayment) ->
                min(balance.getOrZero(), remainingPayment.getOrZero()).coerceAtLeast(0)
            }

    /**
     * Reads only the current type; an undefined type stays undefined, so the logging methods send
     * a null page name.
     */
    fun pageName(): Single<Optional<String>> = extraDiscountType.first().map { extraDiscountType ->
        extraDiscountType.map {
            when (it) {
                ExtraDiscountType.CREDIT -> "credit_setting"
                ExtraDiscountType.VOUCHER -> "voucher_setting"
            }
        }
    }

    /**
     * Builds the "available" sentence and highlights the amount in blue; unlike the texts below,
     * it also emits before the type is set, using the won format.
     */
    val availableDescription
        get() = Flowables.combineLatest(
            extraDiscountType.flowable(),
            availableAmount,
        ).map { (extraDiscountType, availableAmount) ->

            val message = appContext.getString(
                when (extraDiscountType.getOrNull()) {
                    null -> R.string._won
                    ExtraDiscountType.CREDIT -> R.string.mellevo_credit_count
                    ExtraDiscountType.VOUCHER -> R.string._won
                },
                availableAmount.toWon(),
            )

            val color = appContext.getColorCompat(R.color.blue050)

            appContext.getString(
                R.string.mellevo_credit_set_text_available,
                message,
            ).highlightFirst(
                message,
                color,
            )
        }

    /**
     * Emits only once a type is set; an undefined balance is shown as zero.
     */
    val balanceDescription
        get() = Flowables.combineLatest(
            extraDiscountType.flowable()
                .filter { it.isDefined }
                .map { it.getOrThrow() },
            balance.flowable()
                .map { it.getOrZero() },
        ).map { (type, balance) ->

            appContext.getString(
                when (type) {
                    ExtraDiscountType.CREDIT -> R.string.mellevo_credit_set_text_credit_balance
                    ExtraDiscountType.VOUCHER -> R.string.use_extra_discount_balance
                },
                balance.toWon(),
            )
        }

    /**
     * The label for the extra-charge option, chosen by discount type.
     */
    val extraChargeDescription
        get() = extraDiscountType.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map {
                appContext.getString(
                    when (it) {
                        ExtraDiscountType.CREDIT -> R.string.mellevo_credit_set_text_credit_set_use_extra_charge
                        ExtraDiscountType.VOUCHER -> R.string.use_extra_discount_use_for_extra_charge
                    }
                )
            }

    /**
     * Feeds getHelpExtraChargeIntent, which takes the first URL after a type is set.
     */
    val helpExtraChargeLink
        get() = extraDiscountType.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map {
                when (it) {
                    ExtraDiscountType.CREDIT -> WebUrls.CREDIT_FOR_EXTRA_FAQ_URL
                    ExtraDiscountType.VOUCHER -> WebUrls.VOUCHER_FOR_EXTRA_CHARGE_FAQ_URL
                }
            }

    val inputUsageHint
        get() = extraDiscountType.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map {
                appContext.getString(
                    when (it) {
                        ExtraDiscountType.CREDIT -> R.string.mellevo_credit_set_text_hint_insert_value
                        ExtraDiscountType.VOUCHER -> R.string.use_extra_discount_placeholder
                    }
                )
            }

    val title
        get() = extraDiscountType.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map {
                appContext.getString(
                    when (it) {
                        ExtraDiscountType.CREDIT -> R.string.mellevo_credit_set_title_set_credit
                        ExtraDiscountType.VOUCHER -> R.string.use_extra_discount_title
                    }
                )
            }

    /**
     * Maps a correction reason to an alert string. CUT_OFF has a per-type text and none without a
     * type. EXCEEDED uses one text for both types. FORMAT has no message, so its ChangeTextSignal
     * only rewrites the field.
     */
    private fun getAlertMessage(changeReason: ChangeReason, extraDiscountType: ExtraDiscountType?): Int? {
        return when (changeReason) {
            ChangeReason.CUT_OFF -> {
                when (extraDiscountType) {
                    null -> null
                    ExtraDiscountType.CREDIT -> R.string.mellevo_credit_set_text_credit_set_use_round_down
                    ExtraDiscountType.VOUCHER -> R.string.use_extra_discount_alert_round_down
                }
            }
            ChangeReason.EXCEEDED -> R.string.mellevo_credit_set_text_credit_set_use_over
            ChangeReason.FORMAT -> null
        }
    }

    /**
     * Shows a loading block, then sends ChangeTextSignal, a confirmation or NoopSignal. On error,
     * the first handler in the chain releases the block. The loading block is released on both
     * paths, so the screen is never left blocked.
     */
    fun applyExtraDiscount(useForExtraCharge: Boolean) {
        val loadingSpec = LoadingSpec(LoadingIds.APPLY_EXTRA_DISCOUNT)

        blockUi(true, loadingSpec)

        // Each of these is a single snapshot of current state, not a live stream; the zip below
        // fires once.
        val usage = usage.first().map { it.getOrZero() }
        val currentUseForExtraCharge = this.useForExtraCharge.first()
        // Voucher data is bundled only when a voucher id exists; otherwise the result is none(),
        // which first(none()) also gives if the stream ends empty.
        val voucherInfo = Flowables.combineLatest(
            voucherId.flowable(),
            balance.flowable(),
            this.usage.flowable().map { it.getOrZero() },
            this.useForExtraCharge.flowable(),
        ) { voucherId, balance, usage, useForExtraCharge ->
            voucherId.map { VoucherInfo(it, balance.getOrZero(), usage, useForExtraCharge) }
        }.first(none())

        Singles.zip(
            usage,
            currentUseForExtraCharge,
            voucherInfo,
            extraDiscountType.first().unwrapOption(),
        ) { usage, useForExtraCharge, voucherInfo, extraDiscountType ->
            // Usage is rounded down to a multiple of ten before it can be confirmed
            val cut = (usage / CUT_OFF_THRESHOLD) * CUT_OFF_THRESHOLD

            // Integer division truncates toward zero, so 1234 becomes 1230 and the screen gets
            // ChangeTextSignal with 1230. Only an exact multiple such as 1230 reaches
            // confirmation.
            if (cut != usage) {
                ChangeTextSignal(
                    changedValue = cut,
                    message = getAlertMessage(
                        changeReason = ChangeReason.CUT_OFF,
                        extraDiscountType = extraDiscountType,
                    ),
                )
            } else {
                // Each discount type has its own confirmation signal. A VOUCHER with no voucher
                // info throws ParamNotFoundException, which the error chain checks for by type.
                when (extraDiscountType) {
                    ExtraDiscountType.CREDIT -> ConfirmCreditSignal(
                        usage = usage,
                        useForExtraCharge = useForExtraCharge,
                    )
                    ExtraDiscountType.VOUCHER -> ConfirmVoucherSignal(
                        voucher = voucherInfo.getOrThrow(ParamNotFoundException()),
                    )
                }
            }
        }.flatMap { signal ->
            userController.listCashReceiptIssueMethods()
                .map { it.cashReceiptIssueMethods }
                .map {
                    // A voucher applied with the extra-charge option is held back as NoopSignal
                    // when the member has no cash receipt issue method; the flag tested is the
                    // argument, not the useForExtraCharge relay.
                    if (it.isEmpty() && signal is ConfirmVoucherSignal && useForExtraCharge) {
                        // Replaces the confirmation; the screen learns from NoopSignal that a cash
                        // receipt method is needed first, per its own comment.
                        NoopSignal
                    } else {
                        signal
                    }
                }
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (
                    ErrorHandler.fromOnError {
                        // Runs first in the chain so the loading block is always lifted before
                        // other handlers show anything.
                        blockUi(false, loadingSpec)
                    } +
                        ErrorHandler.fromPredicate { it is ParamNotFoundException } +
                        api2ErrorFunctions +
                        dialogErrorFunctions
                    ).onError,
            ) { signal ->

                blockUi(false, loadingSpec)

                // Released before sending, so the receiving screen is already unblocked when it
                // reacts.
                sendSignal(signal)
            }
    }

    /**
     * Every when over this type lists both values with no else branch, so adding a value makes
     * each of those whens fail to compile until it is handled.
     */
    enum class ExtraDiscountType {
        CREDIT,
        VOUCHER,
    }

    data class ConfirmCreditSignal(
        val usage: Int,
        val useForExtraCharge: Boolean,
    ) : Signal

    /**
     * Carries the voucher snapshot built in applyExtraDiscount, including the unrounded usage from
     * the live relay.
     */
    data class ConfirmVoucherSignal(
        val voucher: VoucherInfo,
    ) : Signal

    /**
     * Asks the screen to replace the input with changedValue; message is a string resource id or
     * null for a silent rewrite.
     */
    data class ChangeTextSignal(
        val changedValue: Int,
        val message: Int?,
    ) : Signal

    data class VoucherInfo(
        val id: String,
        val balance: Int,
        val usage: Int,
        val useForExtraCharge: Boolean,
    )

    /**
     * Sent in place of a confirmation so the screen asks for a cash receipt method first.
     */
    object NoopSignal : Signal

    /**
     * CUT_OFF comes from applyExtraDiscount; EXCEEDED and FORMAT come from refineUsage.
     */
    enum class ChangeReason {
        CUT_OFF,
        EXCEEDED,
        FORMAT,
    }

    /**
     * Holds the loading-spec id shared by the block and unblock calls in applyExtraDiscount.
     */
    object LoadingIds : RequestCodeBase() {
        val APPLY_EXTRA_DISCOUNT = next()
    }

    /**
     * Adds the error-functions module built from the context supplier, then fills the lateinit
     * fields above; using them earlier throws.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    companion object {
        /**
         * The divisor of ten used for rounding in applyExtraDiscount.
         */
        const val CUT_OFF_THRESHOLD = 10
    }

    /**
     * Logs a view event with the page name for the current type, or null if the type is unset.
     */
    fun logView() {
        pageName()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
            ) { pageName ->
                AnalyticsEvent.View(
                    pageName = pageName.getOrNull(),
                ).logAnalytics()
            }
    }

    class FinishSignal : Signal

    data class WebViewSignal(val intent: Intent) : Signal

    /** Closing goes through here: the close click is logged, then the screen finishes on FinishSignal. */
    fun finishActivity() {
        logClickClose()
        sendSignal(FinishSignal())
    }

    /**
     * The first clamped limit, used as the maximum the field accepts.
     */
    fun maxUsage(): Single<Int> = availableAmount.firstOrError()

    /** The in-app web view on the FAQ page for using the discount on extra charges. */
    fun getHelpExtraChargeIntent(): Single<Intent> = helpExtraChargeLink.firstOrError().map { url ->
        Intent(MellevoApplication.context, WebViewActivity::class.java).also {
            // The extra key is the class's qualified name with a suffix; qualifiedName is null for
            // local or anonymous classes, so the JVM name is used then.
            val argsClass = WebViewActivity.StartArgs::class
            intentExtractor.putToStartIntent(it, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", WebViewActivity.StartArgs(url), argsClass)
        }
    }

    /**
     * Called from finishActivity before FinishSignal is sent.
     */
    fun logClickClose() {
        pageName()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
            ) { pageName ->
                AnalyticsEvent.Click(
                    screenName = "close",
                    pageName = pageName.getOrNull(),
                ).logAnalytics()
            }
    }

    /**
     * Same page-name lookup as logView, with the maximum-button screen name.
     */
    fun logClickMaximumUsage() {
        pageName()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
            ) { pageName ->
                AnalyticsEvent.Click(
                    screenName = "voucher_maximum",
                    pageName = pageName.getOrNull(),
                ).logAnalytics()
            }
    }

    /**
     * Snapshots five values in one zip so the apply event reports a consistent state.
     * availableAmount falls back to 0 if its stream ends empty.
     */
    fun logClickApply() {
        Singles.zip(
            pageName(),
            extraDiscountType.first(),
            balance.first(),
            availableAmount.first(0),
            usage.first()
        ) { pageName, extraDiscountType, balance, availableAmount, usage ->
            Tuple5(
                pageName.getOrNull(),
                when (extraDiscountType.getOrNull()) {
                    null -> null
                    ExtraDiscountType.CREDIT -> "confirm_credit_setting"
                    ExtraDiscountType.VOUCHER -> "confirm_voucher_setting"
                },
                balance.toString(),
                availableAmount.toString(),
                usage.toString(),
            )
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
            ) { (pageName, screenName, balance, availableAmount, usage) ->

                AnalyticsEvent.Click(
                    screenName = screenName,
                    pageName = pageName,

                    incentiveType = "submit",
                    voucherBalance = balance,
                    voucherAvailable = availableAmount,
                    voucherUse = usage,
                ).logAnalytics()
            }
    }

    /**
     * Clamps typed input to 0..availableAmount and returns the value to use. Any correction is
     * sent as ChangeTextSignal while the returned Single runs, so nothing is sent until it is
     * subscribed. Blank input gives 0 with no signal.
     */
    fun refineUsage(inputText: String): Single<Int> {
        return Singles.zip(
            availableAmount.first(0),
            extraDiscountType.first(),
        ).map { (availableAmount, extraDiscountType) ->

            if (inputText.isBlank()) 0 else {
                // toIntOrNull rejects letters and overflow, so "abc" gives 0 with a silent FORMAT
                // rewrite.
                val value = inputText.toIntOrNull()
                val number = value?.coerceIn(0, availableAmount) ?: 0

                if (value == null) {
                    sendSignal(
                        ChangeTextSignal(
                            changedValue = 0,
                            message = getAlertMessage(
                                changeReason = ChangeReason.FORMAT,
                                extraDiscountType = extraDiscountType.getOrNull(),
                            ),
                        )
                    )
                } else if (value.toString() != inputText.trim()) {
                    sendSignal(
                        ChangeTextSignal(
                            changedValue = number,
                            message = getAlertMessage(
                                changeReason = if (number != value) ChangeReason.EXCEEDED else ChangeReason.FORMAT,
                                extraDiscountType = extraDiscountType.getOrNull(),
                            ),
                        )
                    )
                } else if (number != value) {
                    sendSignal(
                        ChangeTextSignal(
                            changedValue = number,
                            message = getAlertMessage(
                                changeReason = ChangeReason.EXCEEDED,
                                extraDiscountType = extraDiscountType.getOrNull(),
                            ),
                        )
                    )
                }

                // Returned whether or not a signal was sent.
                number
            }
        }.subscribeOnIo()
    }
}
