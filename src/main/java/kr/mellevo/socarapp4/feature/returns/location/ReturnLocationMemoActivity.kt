/*
 * Runs the screen for editing a return-location task: a memo text, a parking-zone address type and
 * a horizontal strip of photos, with a register button. onInject builds the view model and seeds
 * it from the StartArgs in the start intent. onCreate then wires each view-model stream and each
 * view event to a small handler object, and every subscription is bound to the activity lifecycle.
 * View-model streams (signals, confirmButtonLabel, returnLocationTask, items, isReportEnable)
 * drive the views. Clicks, text changes and camera results flow back into the view model. The
 * screen reports RESULT_CANCELED unless a different result is set later.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import jz.AppComponent
import app.fileops.logError
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.allowNestedScroll
import app.ui.extensions.throttleUi
import app.lifecycle7.untilLifecycle
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import app.view.rx.textChanges
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import io.reactivex.Flowable
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.reservation.map.HideProgressRunnable
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import mellevo.Mellevo.databinding.ActivityReturnLocationMemoBinding
import mellevo.Mellevo.databinding.ItemAddReportPhotoBinding
import mellevo.Mellevo.databinding.ItemCarPhotoThumbnailBinding

class ReturnLocationMemoActivity : BaseBindingActivity<ActivityReturnLocationMemoBinding>() {

    /**
     * Start arguments read in onInject. Moshi generates a JSON adapter for the class at compile
     * time. The same task seeds both the working task and the saved task in the view model.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val returnLocationTask: ReturnLocationTask, val confirmLabel: String) : StartIntentKeys
    /**
     * Result payload that carries the edited task back to the caller, with a Moshi-generated
     * adapter.
     */
    @JsonClass(generateAdapter = true)
    data class ReturnLocationData(val returnLocationTask: ReturnLocationTask) : ResultIntentKeys
    object DefaultArgs : ResultCodes()

    /**
     * Created through ReturnLocationMemoProvider in onInject and seeded there from the start
     * arguments before onCreate subscribes to it.
     */
    @Inject
    lateinit var viewModel: ReturnLocationMemoViewModel

    /**
     * Used as the catch handler on view-model streams, whereas click and text streams use
     * dialogErrorFunctions.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Every subscriber in this screen passes its terminal errors to this handler's onError. It
     * also catches errors on the view-event streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    override fun createBindingDelegate() = BindingFactory(ActivityReturnLocationMemoBinding::inflate)

    // Photos returned by the camera screen are added to the location memo.
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        // A result code other than the camera screen's RESULT_OK adds nothing to the memo.
        if (result.resultCode == ReportCarCameraActivity.NoOpResult.RESULT_OK) {
            val photoResultClass = ReportCarCameraActivity.PhotoResult::class
            val intentExtractor = activity.intentExtractor
            val data = result.data
            // qualifiedName is null for local and anonymous classes, so the key falls back to
            // jvmName. The key must be built the same way the camera screen wrote it, or the
            // extraction finds nothing.
            val qualifiedName = photoResultClass.qualifiedName
            (intentExtractor.extractResultIntent(
                data,
                (qualifiedName ?: photoResultClass.jvmName) + "<result-intent-item>",
                photoResultClass
            ) as ReportCarCameraActivity.PhotoResult?)?.let { photoResult ->
                viewModel.addLocationImages(photoResult.contentUriList)
            }
        }
    }

    /**
     * The safe cast gives null if no ItemAdapter is attached, for example before onCreate assigns
     * one.
     */
    val adapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    /**
     * The provider callback runs with the created view model. For ReturnLocationMemoViewModel it
     * pushes the start values into its subjects before the activity observes them.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(ReturnLocationMemoProvider(activity, savedInstanceState) { viewModel ->
                when (viewModel) {
                    is ReturnLocationMemoViewModel -> {
                        try {
                            val startArgsClass = StartArgs::class
                            val intentExtractor = activity.intentExtractor
                            val intent = activity.intent
                            val qualifiedName = startArgsClass.qualifiedName
                            // The !! turns a missing or unreadable start argument into an
                            // exception. The catch below then logs it and finishes the activity
                            // instead of showing a screen with no task.
                            val startArgs = intentExtractor.extractStartIntent(
                                intent,
                                (qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                                startArgsClass
                            )!! as StartArgs
                            with(viewModel) {
                                confirmButtonLabel.onNext(startArgs.confirmLabel.asOptional())
                                returnLocationTask.onNext(startArgs.returnLocationTask.asOptional())
                                // Both subjects start from the same task, so returnLocationTask
                                // and savedReturnLocationTask hold equal values until the user
                                // edits something.
                                savedReturnLocationTask.onNext(startArgs.returnLocationTask.asOptional())
                                LocationMemoUpdater(this)(startArgs.returnLocationTask.asOptional())
                            }
                        } catch (e: Exception) {
                            logError(e, viewModel)
                            activity.finish()
                        }
                    }
                }
            })
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that leaving by back or navigation reports a cancel. A later setResult call
        // replaces this value.
        activity.setResult(Activity.RESULT_CANCELED)

        // The three signals() subscriptions all read one event stream, and each keeps only its own
        // event kind through its filter.
        viewModel.signals()
            .filter(BaseViewModelEventPredicate)
            .map(ViewModelEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate(HideProgressRunnable(this, 8))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        // take(1) means only the first matching event reaches CloseActivityHandler. Unlike the
        // other signal pipelines, this one has no subscribeOnIo or observeOnMain step.
        viewModel.signals()
            .filter(MemoEventFilter)
            .map(MemoEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CloseActivityHandler(this)
            )

        viewModel.signals()
            .filter(ConfirmLocationMemoFilter)
            .map(ConfirmLocationMemoMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmResultSender(this)
            )

        // Each view-click pipeline is throttled and passed through filterActivityStable before its
        // handler runs. Errors are caught with dialogErrorFunctions and resumed.
        binding.background.clicks()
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
                onNext = FocusEaterHandler(this)
            )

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
                onNext = NavigateBackOnClick(this)
            )

        // This pipeline has no observeOnMain step, so ConfirmLocationMemoOnClick runs on the
        // thread that delivers the click.
        binding.buttonRegister.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConfirmLocationMemoOnClick(this)
            )

        // An empty Optional becomes getOrEmpty()'s value, so the button text is set even when no
        // label is present.
        viewModel.confirmButtonLabel
            .flowable()
            .map { it.getOrEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RegisterButtonTextSetter(this)
            )

        viewModel.isReportEnable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ButtonEnabledBinder(this)
            )

        // distinctUntilChanged skips a task equal to the previous one, so ParkingZoneTypeBinder
        // runs only on real changes.
        viewModel.returnLocationTask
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
                onNext = ParkingZoneTypeBinder(this)
            )

        binding.selectParkingZoneType.clicks()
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
                onNext = AddressTypePopupShower(this)
            )

        binding.editMemo.allowNestedScroll()

        // first() reads the memo once to fill the edit field. Later changes to locationMemo do not
        // overwrite what the user is typing.
        viewModel.locationMemo
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = MemoTextUpdater(this)
            )

        val memoHintMapper = MemoHintMapper(this)
        // This stream reads the same subject as ParkingZoneTypeBinder. Here distinctUntilChanged
        // compares the mapped hint values, not the tasks.
        viewModel.returnLocationTask
            .flowable()
            // Maps the present value inside each Optional.
            .map { option -> memoHintMapper(option) }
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
                onNext = LocationMemoBinder(this)
            )

        binding.buttonLocationMemoClear.clicks()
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
                onNext = ClearMemoAction(this)
            )

        // TextView changes are converted with the LATEST strategy, so bursts of typing keep only
        // the newest text. distinctUntilChanged then drops a mapped string equal to the previous
        // one.
        binding.editMemo.textChanges()
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .map(StringTrimmer)
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LocationMemoChangeHandler(this)
            )

        // The adapter must be attached before the items subscription below delivers data to
        // ItemListObserver.
        binding.recyclerView.adapter = ItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Item animations are turned off for this strip of photos.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this))

        // distinctUntilChanged stops an equal list from reaching ItemListObserver again.
        viewModel.items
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
                onNext = ItemListObserver(this)
            )

        // TaskModifiedObserver is registered as the back-key callback for this screen.
        addBackKeyCallback(TaskModifiedObserver(this))
    }

    /**
     * ItemAdapter returns the ordinal as the view-type int, and onInstantiateViewHolder indexes
     * values() with that int. Both sides therefore use the same declaration order.
     */
    private enum class ViewType {
        PHOTO,
        ADD_PHOTO
    }

    companion object {
        /**
         * Converted from 8 dp to pixels once, when the companion is first used, and shared by all
         * instances.
         */
        val itemSpacing = DimensionUtils.dpToPx(8f)
        /**
         * Five address types in a fixed order, held in the companion and shared by every instance.
         */
        val addressTypes = listOf(
            AddressType.APT,
            AddressType.HSE,
            AddressType.BLD,
            AddressType.PARKING_LOT,
            AddressType.ETC
        )
    }

    inner class ItemAdapter : ViewBindingItemAdapter<ReturnLocationMemoViewModel.ItemHolder>() {
        /**
         * The when has no else branch, so it compiles only while Photo and AddPhoto cover every
         * ItemHolder subtype. A new subtype needs a branch here and a ViewType constant.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ReturnLocationMemoViewModel.ItemHolder.Photo -> ViewType.PHOTO
                is ReturnLocationMemoViewModel.ItemHolder.AddPhoto -> ViewType.ADD_PHOTO
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReturnLocationMemoViewModel.ItemHolder, *, *> {
            // viewType always comes from getItemViewType above, so it is a valid ordinal of
            // ViewType.
            return when (ViewType.values()[viewType]) {
                ViewType.PHOTO -> PhotoViewHolder(parent)
                ViewType.ADD_PHOTO -> AddPhotoViewHolder(parent)
            }
        }
    }

    inner class AddPhotoViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReturnLocationMemoViewModel.ItemHolder, ReturnLocationMemoViewModel.ItemHolder.AddPhoto, ItemAddReportPhotoBinding>(
        parent, ItemAddReportPhotoBinding::inflate
    ) {

        /**
         * A new click subscription is made on each bind, and untilLifecycle(this) ties it to the
         * holder's lifecycle.
         */
        override fun onBind(item: ReturnLocationMemoViewModel.ItemHolder.AddPhoto, position: Int) {

            // ContentUrisLoader maps each accepted click to a Single. Its value is passed to
            // ReportCarCameraLauncher, which receives both the activity and this holder.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle(ContentUrisLoader(this@ReturnLocationMemoActivity))
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = ReportCarCameraLauncher(this@ReturnLocationMemoActivity, this)
                )
        }
    }

    inner class PhotoViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ReturnLocationMemoViewModel.ItemHolder, ReturnLocationMemoViewModel.ItemHolder.Photo, ItemCarPhotoThumbnailBinding>(
        parent, ItemCarPhotoThumbnailBinding::inflate
    ) {

        /**
         * The image URI is captured at bind time, so the delete dialog acts on the photo that was
         * bound when the click happened.
         */
        override fun onBind(item: ReturnLocationMemoViewModel.ItemHolder.Photo, position: Int) {

            val imageUri = item.imageUri

            // Glide loads the image against the activity and center-crops it into the thumbnail
            // view.
            Glide.with(this@ReturnLocationMemoActivity)
                .load(imageUri.toUri())
                .centerCrop()
                .into(binding.photo)

            // Unlike the add-photo click, observeOnMain comes after onBackpressureLatest here.
            // Both pipelines end on the main thread before the handler runs.
            binding.buttonDelete.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = DeletePhotoDialogCallback(this, this@ReturnLocationMemoActivity, imageUri)
                )
        }
    }
}
