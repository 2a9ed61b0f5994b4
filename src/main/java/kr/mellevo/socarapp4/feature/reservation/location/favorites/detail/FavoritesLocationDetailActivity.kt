/*
 * Hosts the favorites location detail form. Start arguments are read during injection and pushed
 * into the view model's subjects, and onCreate then wires view model signals, clicks on the bound
 * views and the two text fields into Rx pipelines. Each signal pipeline takes viewModel.signals(),
 * keeps one kind of signal, maps it, and hands it to a consumer built with this activity, so the
 * view model is the state every pipeline shares. Every pipeline is bound to the activity through
 * untilLifecycle, and location search results come back through resultLauncher's
 * SearchResultCallback.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import app.dialog.BaseBindingActivity
import app.favorites.detail.AddressPairMapper
import app.favorites.detail.BackPressAction
import app.favorites.detail.CannotSaveSignalFilter
import app.favorites.detail.CannotSaveSignalMapper
import app.favorites.detail.CurrentNameConsumer
import app.favorites.detail.DeleteDialogPresenter
import app.favorites.detail.ErrorFunctionsModule
import app.favorites.detail.ExitDialogPresenter
import app.favorites.detail.FavoritesLocationDetailModule
import app.favorites.detail.FinishActivityAction
import app.favorites.detail.FinishActivityConsumer
import app.favorites.detail.FinishSignalFilter
import app.favorites.detail.FinishSignalMapper
import app.favorites.detail.FocusEaterConsumer
import app.favorites.detail.LaunchSearchAction
import app.favorites.detail.NonBlankChangesToOptional
import app.favorites.detail.NonBlankTextToOptional
import app.favorites.detail.OptionalToText
import app.favorites.detail.ProgressSignalFilter
import app.favorites.detail.ProgressSignalMapper
import app.favorites.detail.ProgressVisibilityConsumer
import app.favorites.detail.PublishDeliveryMemo
import app.favorites.detail.SaveLocationConsumer
import app.favorites.detail.SetLocationMemoText
import app.favorites.detail.SetNicknameEnabled
import app.favorites.detail.SetNicknameHint
import app.favorites.detail.SetNicknameText
import app.favorites.detail.StateSignalFilter
import app.favorites.detail.StateSignalMapper
import app.favorites.detail.TitleLocationConsumer
import app.favorites.detail.ToolbarVisibilityConsumer
import app.favorites.detail.ViewModelSignalFilter
import app.favorites.detail.ViewModelSignalMapper
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.reactivex.Observable
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.view.rx.textChanges
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.location.FavoritesLocation
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityFavoritesLocationDetailBinding

class FavoritesLocationDetailActivity : BaseBindingActivity<ActivityFavoritesLocationDetailBinding>() {

    // <editor-fold desc="Start Intent Arguments">
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val id: String? = null,
        val name: String? = null,
        val location: Location,
        val type: FavoritesLocation.Type,
        val deliveryMemo: String? = null
    ) : StartIntentKeys
    // </editor-fold>

    object ResultCodes : app.state.ResultCodes() {
        /**
         * Both codes come from successive next() calls on the shared ResultCodes base, so their
         * values depend on that base's counter rather than on literals here.
         */
        val DELETE = next()
        val UPDATE = next()
    }

    /**
     * lateinit and injected in onInject, so it must not be read before injection has run;
     * onCreate's pipelines and onProvide both rely on this.
     */
    @Inject lateinit var viewModel: FavoritesLocationDetailViewModel

    /**
     * Two handlers with separate roles: signal and text pipelines catch errors with
     * logErrorFunctions, click pipelines catch with dialogErrorFunctions, and every pipeline's
     * onError goes to dialogErrorFunctions.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, which AndroidX requires to happen before the activity reaches STARTED; the
     * callback gets this activity both as a BaseActivity and as this concrete type.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SearchResultCallback(this, this)
    )

    /**
     * The binding is inflated through the generated
     * ActivityFavoritesLocationDetailBinding.inflate.
     */
    override fun bindingFactory() = BindingFactory(ActivityFavoritesLocationDetailBinding::inflate)

    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?
    ) {
        // The module's callback gets a plain ViewModel; the safe cast means onProvide runs only
        // for a FavoritesLocationDetailViewModel and any other type is ignored silently.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(FavoritesLocationDetailModule(activity, savedInstanceState) { provided: ViewModel ->
                (provided as? FavoritesLocationDetailViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    // Copies the start arguments into the view model; closes the screen when they cannot be read.
    private fun onProvide(viewModel: FavoritesLocationDetailViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The extra's key is the class's qualified name, or its JVM name when there is none,
            // plus a fixed suffix; if extraction returns null, !! throws and the catch below
            // finishes the screen.
            val args = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )!!
            // Nullable fields are still pushed, wrapped by asOptional, so each of the five
            // subjects receives a value even when id, name or memo is missing.
            viewModel.currentId.onNext(args.id.asOptional())
            viewModel.currentName.onNext(args.name.asOptional())
            viewModel.currentLocation.onNext(args.location.asOptional())
            viewModel.currentType.onNext(args.type.asOptional())
            viewModel.currentDeliveryMemo.onNext(args.deliveryMemo.asOptional())
        } catch (e: Exception) {
            // The failure is logged before finishing, so a bad or missing extra closes the screen
            // instead of crashing it.
            e.logError(viewModel)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the default result first, so any exit that does not set another result, such as the
        // back key, reports RESULT_CANCELED to the caller.
        activity.setResult(Activity.RESULT_CANCELED)

        // Progress signals drive the progress indicator; doOnTerminate hides it whenever this
        // chain ends, so the indicator is not left on screen after completion or error.
        viewModel.signals()
            .filter(ProgressSignalFilter)
            .map(ProgressSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ProgressVisibilityConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // Finish signals close the screen; this chain and the next two pass through
        // filterActivityStable and switch to the main thread before reaching their consumers.
        viewModel.signals()
            .filter(FinishSignalFilter)
            .map(FinishSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = FinishActivityConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // View model signals end the screen through FinishWithUpdateAction, the path tied to the
        // UPDATE result code.
        viewModel.signals()
            .filter(ViewModelSignalFilter)
            .map(ViewModelSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = FinishWithUpdateAction(this),
                onError = dialogErrorFunctions.onError
            )

        // State signals end the screen through FinishWithDeleteAction, the path tied to the DELETE
        // result code.
        viewModel.signals()
            .filter(StateSignalFilter)
            .map(StateSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = FinishWithDeleteAction(this),
                onError = dialogErrorFunctions.onError
            )

        // Cannot-save signals show an alert and leave the screen open; unlike the three finishing
        // chains, this one has no filterActivityStable step.
        viewModel.signals()
            .filter(CannotSaveSignalFilter)
            .map(CannotSaveSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ShowCannotSaveAlertAction(this),
                onError = dialogErrorFunctions.onError
            )

        // Taps on the background and on the scroll body are merged before throttling, so a quick
        // tap on each counts as one event for FocusEaterConsumer.
        Observable.merge(
            binding.background.clicks(),
            binding.scrollBody.clicks()
        )
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = FocusEaterConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // Reads edit mode once, defaulting to false if no value arrives, so the toolbar is set up
        // a single time instead of following later changes.
        viewModel.isEditMode.first(false)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = ToolbarVisibilityConsumer(this)
            )

        // The close icon, the end text action and the back icon below use the same click chain and
        // differ only in the presenter or action that receives the click.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ExitDialogPresenter(this),
                onError = dialogErrorFunctions.onError
            )

        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = DeleteDialogPresenter(this),
                onError = dialogErrorFunctions.onError
            )

        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = BackPressAction(this),
                onError = dialogErrorFunctions.onError
            )

        // One mapper instance is created here and reused for every emitted location instead of
        // being built per item.
        val addressPairMapper = AddressPairMapper()
        viewModel.currentAddressedLocation.flowable()
            .map { addressPairMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = TitleLocationConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // Opens location search; the chosen place comes back through resultLauncher and updates
        // currentLocation.
        binding.buttonLocation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = LaunchSearchAction(this),
                onError = dialogErrorFunctions.onError
            )

        // Only the first name is taken, so the field is filled once at start and later emissions
        // never overwrite what the user is typing.
        viewModel.currentName.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = SetNicknameText(this)
            )

        // Enables or disables the nickname field each time isNameEditable emits, unlike the
        // one-shot reads around it.
        viewModel.isNameEditable
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetNicknameEnabled(this),
                onError = dialogErrorFunctions.onError
            )

        // The optional hint is turned into text before reaching the view, so an absent value still
        // yields something SetNicknameHint can set.
        viewModel.nickNameHint
            .map { OptionalToText.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SetNicknameHint(this),
                onError = dialogErrorFunctions.onError
            )

        // Edits are converted to an optional by NonBlankChangesToOptional; the LATEST strategy
        // drops intermediate keystrokes when the consumer falls behind.
        binding.editNickname.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map { NonBlankChangesToOptional.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CurrentNameConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // Posting defers the focus request until the current main-thread work finishes, by which
        // time the field can take focus.
        binding.editNickname.post { binding.editNickname.requestFocus() }

        // Like the nickname, the memo field is seeded once from the first value so later emissions
        // do not overwrite typing.
        viewModel.currentDeliveryMemo.first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = SetLocationMemoText(this)
            )

        // Memo text is mapped by NonBlankTextToOptional before backpressure is applied, the
        // reverse order of the nickname chain, and every result goes to PublishDeliveryMemo.
        binding.locationMemo.textChanges()
            .map { NonBlankTextToOptional.invoke(it) }
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = PublishDeliveryMemo(this),
                onError = dialogErrorFunctions.onError
            )

        // The save button's click is throttled and passed to SaveLocationConsumer.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = SaveLocationConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        // The hardware back key is routed to FinishActivityAction, a handler separate from the
        // toolbar back icon's BackPressAction.
        addBackKeyCallback(FinishActivityAction(this))
    }
}
