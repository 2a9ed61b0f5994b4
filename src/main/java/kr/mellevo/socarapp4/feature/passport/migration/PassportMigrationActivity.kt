/*
 * Lets a user review and confirm moving from one product to another: it reads a product id from
 * the start intent, hands it to an injected PassportMigrationViewModel, and renders what the view
 * model streams back. onInject builds the view model and calls onProvide. onCreate then marks the
 * result as cancelled and subscribes each view model stream, and each button's clicks, to a small
 * handler object that receives this activity, nearly all through the same RxJava chain. Three
 * RecyclerViews show migration notes, a payment summary and the terms to agree to; each adapter
 * maps its item subtypes to view types by enum ordinal. Term rows subscribe to the shared
 * selectedTerms stream themselves, so their check marks follow any change to that stream.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.dialog.BaseBindingActivity.BindingFactory
import com.squareup.moshi.JsonClass
import app.dimension.DimensionUtils
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.format.toWon
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import jz.AppComponent
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.designsystem.tags.DesignComponentTags
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.duration
import kr.mellevo.protocol.server.subscription.MigrationProduct
import kr.mellevo.protocol.server.subscription.ProductType
import kr.mellevo.protocol.toFullDateTimeString
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.StartIntentKeys
import app.uri.orElse
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.mapOption
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityPassportMigrationBinding
import mellevo.Mellevo.databinding.ItemPassportMigrationInformationBinding
import mellevo.Mellevo.databinding.ItemPassportMigrationPaymentDividerBinding
import mellevo.Mellevo.databinding.ItemPassportMigrationPaymentHeaderBinding
import mellevo.Mellevo.databinding.ItemPassportMigrationPaymentPriceBinding
import mellevo.Mellevo.databinding.ItemPassportMigrationPaymentTotalBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentTermBinding
import mellevo.Mellevo.databinding.ItemPassportPaymentTermDetailBinding
import app.recyclerview.animation.clicksToCheck

/**
 * Owns the binding and the injected view model. All UI state arrives from view model streams, and
 * every user action is forwarded to a handler object built with this activity.
 */
class PassportMigrationActivity : BaseBindingActivity<ActivityPassportMigrationBinding>() {
    companion object {
        /**
         * Pixel offset passed to the snackbar's show call, converted from 14 dp once when the
         * companion object is initialised.
         */
        @JvmField
        val cardSpacing = DimensionUtils.dpToPx(14)

        /**
         * Dims the title of unknown or deprecated products and uses the primary style for products
         * on sale. The when has no else branch, so the code only compiles once every ProductType
         * entry is handled here.
         */
        @JvmStatic
        fun getTitleTextStyle(product: MigrationProduct): Int {
            return when (product.type) {
                ProductType.UNKNOWN_PRODUCT_TYPE, ProductType.DEPRECATED -> R.style.textStyle_title2_tertiary
                ProductType.FOR_SALE -> R.style.textStyle_title2_primary
            }
        }
    }

    /**
     * Filled by the inject call in onInject; as a lateinit property, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: PassportMigrationViewModel

    /**
     * Handles errors that reach a subscriber's onError, and is also the catchErrorFunctions
     * handler for the click streams.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Handler given to catchErrorFunctions in the view model streams, so their upstream errors go
     * here before anything reaches the subscriber.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * A WeakReference does not keep the popup reachable, so get() may return null once nothing
     * else holds the popup; readers must handle that.
     */
    @JvmField
    var cardListPopup: WeakReference<BottomSheetCardListPopup>? = null

    /**
     * Reads the adapter back from the RecyclerView with a safe cast, so it is null until onCreate
     * assigns a MigrationInformationAdapter; the two getters below behave the same for their
     * lists.
     */
    internal val migrateInformationAdapter: MigrationInformationAdapter?
        get() = binding.recyclerViewInformation.adapter as? MigrationInformationAdapter

    internal val paymentViewAdapter: PaymentAdapter?
        get() = binding.recyclerViewPayment.adapter as? PaymentAdapter

    internal val termsAdapter: TermsAdapter?
        get() = binding.recyclerViewTerms.adapter as? TermsAdapter

    override fun bindingFactory(): BindingFactory {
        return BindingFactory(ActivityPassportMigrationBinding::inflate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults the result to cancelled, so any exit reports cancel unless something sets
        // another result later.
        activity.setResult(Activity.RESULT_CANCELED)

        // Only CardChangedSignal values pass, and they reach ShowSnackbarConsumer. The chain here
        // is shared by most streams below. catchErrorFunctions and onCatchResumeNext deal with
        // upstream errors, and repeatWhen with whenEnd governs resubscription after completion.
        // Work goes through subscribeOnIo and observeOnMain, onBackpressureLatest keeps only the
        // newest signal when the consumer falls behind, and untilLifecycle is given this activity.
        viewModel.signals()
            .filter { it is PassportMigrationViewModel.CardChangedSignal }
            .map { it as PassportMigrationViewModel.CardChangedSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ShowSnackbarConsumer(this)
            )

        // take(1) sits after repeatWhen, so this stream ends after the first finish signal reaches
        // FinishSignalHandler; later finish signals are ignored even if the screen stays open.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishSignalHandler(this)
            )

        // There is no take here, so every success signal that passes filterActivityStable reaches
        // MigrateSuccessDialogHandler, not just the first.
        viewModel.signals()
            .filter(MigrateSuccessFilter)
            .map(MigrateSuccessMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MigrateSuccessDialogHandler(this)
            )

        // Each card-list signal is mapped and passed to CardListSignalHandler, which receives this
        // activity.
        viewModel.signals()
            .filter(ShowCardListFilter)
            .map(ShowCardListMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CardListSignalHandler(this)
            )

        // Progress signals come from the same signals stream, while the loading stream below is a
        // separate source; each ends in its own visibility handler.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        // Toolbar navigation taps are throttled through throttleUi and use the dialog handler for
        // upstream errors. Unlike the view model streams, this stream has no subscribeOnIo,
        // because the clicks come from the view itself.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressHandler(this)
            )

        // distinctUntilChanged runs after flowable(), so LoadingVisibilityConsumer is called only
        // when the value flips; for example, false, true, true, false gives three calls.
        viewModel.loading
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingVisibilityConsumer(this)
            )

        // This assignment comes before the migrateInformation subscription below; the
        // migrateInformationAdapter getter returns null until it runs.
        binding.recyclerViewInformation.apply {
            adapter = MigrationInformationAdapter()
            layoutManager = LinearLayoutManager(context)
            // Caps each view type's recycled pool at its poolSize. The limits are keyed by
            // viewType, while getItemViewType returns the enum ordinal, so a limit only reaches a
            // type when the two values agree.
            MigrateInformationViewType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }

        // Each distinct end product is turned into a view expression by ProductExpressionMapper
        // and bound by ContainerEndProductBinder; toExpression below builds that kind of
        // expression from a MigrationProduct.
        viewModel.endProduct
            .distinctUntilChanged()
            .map(ProductExpressionMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ContainerEndProductBinder(this)
            )
        // The product being migrated to follows the same path, using
        // ActivityProductExpressionMapper and MigrateProductBinder.
        viewModel.migrateProduct
            .distinctUntilChanged()
            .map(ActivityProductExpressionMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MigrateProductBinder(this)
            )
        // Information items reach MigrationItemsBinder only when the emitted value differs from
        // the previous one by equals, so an equal list is not bound again.
        viewModel.migrateInformation
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MigrationItemsBinder(this)
            )

        // RecyclerView - 전환할 서비스 비용 요약
        binding.recyclerViewPayment.apply {
            adapter = PaymentAdapter()
            layoutManager = LinearLayoutManager(context)
            // Five view types, one for each PaymentItemHolder subtype, each capped by its own
            // poolSize.
            PaymentViewType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
            itemAnimator = null
        }
        // Payment rows flow to PaymentItemsBinder; the adapter is assigned just above, so
        // paymentViewAdapter is no longer null by the time this runs.
        viewModel.paymentInformation
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentItemsBinder(this)
            )

        // User payment details reach UserPaymentInfoBinder only when they differ from the previous
        // value.
        viewModel.userPayment
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UserPaymentInfoBinder(this)
            )

        // Change-card taps are forwarded to CardListRequestHandler. This stream has neither
        // subscribeOnIo nor observeOnMain, so the handler runs on whichever thread the click
        // stream emits on.
        binding.userPaymentInfo.changeCardClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CardListRequestHandler(this)
            )

        // TermsAdapter is an inner class, so it is created here against this activity instance;
        // its holders read viewModel and the error handlers from it.
        binding.recyclerViewTerms.apply {
            adapter = TermsAdapter()
            layoutManager = LinearLayoutManager(context)
            TermsViewType.values().forEach {
                recycledViewPool.setMaxRecycledViews(it.viewType, it.poolSize)
            }
            itemAnimator = null
        }
        // Term rows reach TermsItemsBinder whenever termItems emits a list that is not equal to
        // the previous one.
        viewModel.termItems
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TermsItemsBinder(this)
            )

        // AllTermsSelectedChecker reduces the selected terms to one value, which
        // CheckAllTermsBinder applies to the agree-all button. distinctUntilChanged runs before
        // the map, so two different selections that both mean all selected still produce two
        // binder calls.
        viewModel.selectedTerms
            .flowable()
            .distinctUntilChanged()
            .map(AllTermsSelectedChecker::invoke)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CheckAllTermsBinder(this)
            )
        // Agreement to the migration term is a separate stream from selectedTerms and drives
        // MigrateTermsCheckBinder on its own.
        viewModel.isMigrationTermSelected
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MigrateTermsCheckBinder(this)
            )

        // Agree-all taps are throttled and then passed to TermsAllSelectionHandler with this
        // activity.
        binding.checkButtonAgreeAll.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TermsAllSelectionHandler(this)
            )
        // Taps on the migration-term check go to MigrationTermSelectionHandler; like the other
        // click streams, this one uses the dialog handler for upstream errors.
        binding.checkButtonAgreeMigrate.clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MigrationTermSelectionHandler(this)
            )

        // 하단 확인 버튼. 이용권 전환 요청
        viewModel.migrateEnable
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmButtonEnabler(this)
            )

        // Each throttled confirm tap starts PreviewMigrationLoader's Single through flatMapSingle,
        // and its result goes to CompleteMigrationDialogConsumer. flatMapSingle does not cancel an
        // earlier Single, so if two taps pass the throttle, two loads run and both results are
        // delivered.
        binding.buttonMigrateConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(PreviewMigrationLoader(this)::invoke)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CompleteMigrationDialogConsumer(this)
            )

        // The back key runs FinishActivityAction with this activity; the result is still the
        // cancelled default unless something changed it.
        addBackKeyCallback(FinishActivityAction(this))
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(AuthErrorModule { activity })
            .plus(
                PassportMigrationViewModelProvider(activity, savedInstanceState) {
                    (it as? PassportMigrationViewModel)?.let { model -> onProvide(model) }
                }
            ).inject(this)
    }

    // Reads the start arguments into the provided view model; finishes the screen when they are missing
    private fun onProvide(model: PassportMigrationViewModel) {
        try {
            // The !! turns missing arguments into an exception, so a failed extraction and absent
            // arguments both end in the catch block. There the error is logged with the model, and
            // the screen finishes before any product id is pushed.
            val args = StartArgs::class.extractFrom(intent)!!
            // productId receives the id wrapped as an Optional; onResume reads its first value for
            // analytics.
            model.productId.onNext(args.productId.asOptional())
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * Shows a fixed message on the background view, anchored to the confirm button and offset by
     * cardSpacing.
     */
    internal fun showSnackbar() {
        DesignComponentSnackbar.Builder(activity, binding.background)
            .setText(R.string.passport_payment_history_snackbar)
            .setAnchor(binding.buttonMigrateConfirm)
            .build()
            .show(cardSpacing)
    }

    /**
     * Unknown or deprecated products get the BASIC tag and tertiary styles; products on sale get
     * the BLUE tag, the primary title style and the secondary description style.
     */
    internal fun toExpression(product: MigrationProduct): MigrationProductView.Expression {
        val tagType = when (product.type) {
            ProductType.UNKNOWN_PRODUCT_TYPE, ProductType.DEPRECATED -> DesignComponentTags.TextTagType.BASIC
            ProductType.FOR_SALE -> DesignComponentTags.TextTagType.BLUE
        }
        // The interval's duration in milliseconds is truncated to whole days, and a missing
        // interval counts as 0. For example, 2,592,000,000 ms gives 30, and 129,600,000 ms, one
        // and a half days, gives 1.
        val days = TimeUnit.MILLISECONDS.toDays(product.subscriptionInterval?.duration.orElse { 0L })
        val descriptionStyle = when (product.type) {
            ProductType.UNKNOWN_PRODUCT_TYPE, ProductType.DEPRECATED -> R.style.textStyle_body2_tertiary
            ProductType.FOR_SALE -> R.style.textStyle_body2_secondary
        }
        // The interval label and the day count share one title style. The day text is the number
        // followed by the day string with no space between them, and an absent interval gives an
        // empty date string.
        return MigrationProductView.Expression(
            product.tag,
            tagType,
            product.productIntervalLabel,
            getTitleTextStyle(product),
            "$days${getString(R.string.day)}",
            getTitleTextStyle(product),
            product.subscriptionInterval?.toFullDateTimeString() ?: "",
            descriptionStyle,
            product.descriptions
        )
    }

    override fun onResume() {
        super.onResume()

        // On every resume, the first productId value is read and a view event for
        // passport_migration is logged with it; an empty Optional logs a null component_id, and
        // first() waits if no value has been emitted yet.
        viewModel.productId
            .first()
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError
            ) { productId ->
                AnalyticsEvent.View(
                    page_name = "passport_migration",
                    component_id = productId.getOrNull()
                ).logAnalytics()
            }
    }

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val productId: String
    ) : StartIntentKeys

    /**
     * A single entry, so ordinal 0 is the only view type the information adapter reports.
     */
    enum class MigrateInformationViewType : ViewTypeProvider {
        INFORMATION
    }

    /**
     * Shows one item's text; PaymentInformationViewHolder uses the same layout for payment notes.
     */
    class InformationViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.MigrationItemHolder, PassportMigrationViewModel.MigrationItemHolder.Information, ItemPassportMigrationInformationBinding>(
            parent,
            ItemPassportMigrationInformationBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.MigrationItemHolder.Information, position: Int) {
            binding.descriptionInformation.text = item.text
        }
    }

    /**
     * The when in getItemViewType has no else branch, so it compiles only while Information is the
     * only MigrationItemHolder subtype; a new subtype needs an enum entry and a holder here.
     */
    class MigrationInformationAdapter :
        ViewBindingItemAdapter<PassportMigrationViewModel.MigrationItemHolder>() {
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PassportMigrationViewModel.MigrationItemHolder, *, *> {
            // values()[viewType] expects an ordinal produced by getItemViewType; any other number
            // throws ArrayIndexOutOfBoundsException.
            return when (MigrateInformationViewType.values()[viewType]) {
                MigrateInformationViewType.INFORMATION -> InformationViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is PassportMigrationViewModel.MigrationItemHolder.Information -> MigrateInformationViewType.INFORMATION
            }.ordinal
        }
    }

    /**
     * Entry order defines the ordinals that PaymentAdapter uses as view types; for example, TOTAL
     * is 3.
     */
    enum class PaymentViewType : ViewTypeProvider {
        HEADER,
        PRICE,
        DIVIDER,
        TOTAL,
        INFORMATION
    }

    /**
     * Used for Spacer items but overrides no onBind, so it only shows its inflated layout.
     */
    class PaymentHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, PassportMigrationViewModel.PaymentItemHolder.Spacer, ItemPassportMigrationPaymentHeaderBinding>(
            parent,
            ItemPassportMigrationPaymentHeaderBinding::inflate
        )

    class PaymentPriceViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, PassportMigrationViewModel.PaymentItemHolder.Price, ItemPassportMigrationPaymentPriceBinding>(
            parent,
            ItemPassportMigrationPaymentPriceBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.PaymentItemHolder.Price, position: Int) {
            binding.textTitle.text = item.title
            // The price is formatted by toWon and inserted into the _won string resource;
            // PaymentTotalViewHolder formats its price the same way.
            binding.textPrice.text = context.getString(R.string._won, item.price.toWon())
        }
    }

    /**
     * Divider items have nothing to bind.
     */
    class PaymentDividerViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, PassportMigrationViewModel.PaymentItemHolder.Divider, ItemPassportMigrationPaymentDividerBinding>(
            parent,
            ItemPassportMigrationPaymentDividerBinding::inflate
        )

    class PaymentTotalViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, PassportMigrationViewModel.PaymentItemHolder.Total, ItemPassportMigrationPaymentTotalBinding>(
            parent,
            ItemPassportMigrationPaymentTotalBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.PaymentItemHolder.Total, position: Int) {
            binding.textTitle.text = item.title
            binding.textPrice.text = context.getString(R.string._won, item.price.toWon())
        }
    }

    class PaymentInformationViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, PassportMigrationViewModel.PaymentItemHolder.Information, ItemPassportMigrationInformationBinding>(
            parent,
            ItemPassportMigrationInformationBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.PaymentItemHolder.Information, position: Int) {
            binding.descriptionInformation.text = item.text
        }
    }

    class PaymentAdapter : ViewBindingItemAdapter<PassportMigrationViewModel.PaymentItemHolder>() {

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PassportMigrationViewModel.PaymentItemHolder, *, *> {
            return when (PaymentViewType.values()[viewType]) {
                PaymentViewType.HEADER -> PaymentHeaderViewHolder(parent)
                PaymentViewType.PRICE -> PaymentPriceViewHolder(parent)
                PaymentViewType.DIVIDER -> PaymentDividerViewHolder(parent)
                PaymentViewType.TOTAL -> PaymentTotalViewHolder(parent)
                PaymentViewType.INFORMATION -> PaymentInformationViewHolder(parent)
            }
        }

        /**
         * Each of the five PaymentItemHolder subtypes maps to one view type, and Spacer maps to
         * HEADER. The when has no else branch, so a new subtype fails to compile until it is
         * mapped here.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is PassportMigrationViewModel.PaymentItemHolder.Spacer -> PaymentViewType.HEADER
                is PassportMigrationViewModel.PaymentItemHolder.Price -> PaymentViewType.PRICE
                is PassportMigrationViewModel.PaymentItemHolder.Divider -> PaymentViewType.DIVIDER
                is PassportMigrationViewModel.PaymentItemHolder.Total -> PaymentViewType.TOTAL
                is PassportMigrationViewModel.PaymentItemHolder.Information -> PaymentViewType.INFORMATION
            }.ordinal
        }
    }

    /**
     * TERM is view type 0 and TERM_DETAIL is 1.
     */
    enum class TermsViewType : ViewTypeProvider {
        TERM,
        TERM_DETAIL
    }

    /**
     * Inner, so that onBind can use the activity's viewModel and error handlers. Each bind adds
     * new subscriptions, passing the holder itself to untilLifecycle.
     */
    inner class TermViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.TermsItemHolder, PassportMigrationViewModel.TermsItemHolder.Term, ItemPassportPaymentTermBinding>(
            parent,
            ItemPassportPaymentTermBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.TermsItemHolder.Term, position: Int) {
            val term = item
            binding.textTermTitle.text = term.term.title
            // The link icon is shown only when the term has a URL whose value is neither null nor
            // empty.
            binding.imageTermsLink.setVisible(term.term.url?.value.isNullOrEmpty().not())
            // The row's check state comes from the shared selectedTerms stream, mapped for this
            // term by TermSelectedMapper, so it follows any change to that stream.
            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map(TermSelectedMapper(term))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = TermTitleCheckedConsumer(this)
                )

            // A tap on the title passes this term and the activity to TermSelectConsumer.
            binding.textTermTitle.clicksToCheck()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = TermSelectConsumer(this@PassportMigrationActivity, term)
                )

            // A link tap maps the term to an optional URL and drops taps with no URL. It then
            // unwraps the string and builds web view start arguments for StartWebViewHandler.
            // Errors in any of these steps go to the dialog handler.
            binding.imageTermsLink.clicks()
                .throttleUi()
                .filterActivityStable()
                .map(TermUrlMapper(term)::invoke)
                .filter(IsOptionDefinedFunction()::invoke)
                .map { OptionalUnwrapFunction(it) as String }
                .map(UrlToStartArgs::invoke)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = StartWebViewHandler(this@PassportMigrationActivity)
                )
        }
    }

    /**
     * Mirrors TermViewHolder for detail rows: the text comes from description, the check state
     * from selectedTerms through TermDetailSelectedMapper, and taps go to
     * TermDetailSelectConsumer. This row has no link icon.
     */
    inner class TermDetailViewHolder(parent: ViewGroup) :
        BindingViewHolder<PassportMigrationViewModel.TermsItemHolder, PassportMigrationViewModel.TermsItemHolder.TermDetail, ItemPassportPaymentTermDetailBinding>(
            parent,
            ItemPassportPaymentTermDetailBinding::inflate
        ) {
        override fun onBind(item: PassportMigrationViewModel.TermsItemHolder.TermDetail, position: Int) {
            val term = item
            binding.textTermDetailTitle.text = term.description

            viewModel.selectedTerms
                .flowable()
                .distinctUntilChanged()
                .map(TermDetailSelectedMapper(term))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = TermDetailCheckedConsumer(this)
                )

            binding.textTermDetailTitle.clicksToCheck()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = TermDetailSelectConsumer(this@PassportMigrationActivity, term)
                )
        }
    }

    /**
     * Inner, because its holders are inner classes that need this activity instance.
     */
    inner class TermsAdapter : ViewBindingItemAdapter<PassportMigrationViewModel.TermsItemHolder>() {
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PassportMigrationViewModel.TermsItemHolder, *, *> {
            return when (TermsViewType.values()[viewType]) {
                TermsViewType.TERM -> TermViewHolder(parent)
                TermsViewType.TERM_DETAIL -> TermDetailViewHolder(parent)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is PassportMigrationViewModel.TermsItemHolder.Term -> TermsViewType.TERM
                is PassportMigrationViewModel.TermsItemHolder.TermDetail -> TermsViewType.TERM_DETAIL
            }.ordinal
        }
    }
}
