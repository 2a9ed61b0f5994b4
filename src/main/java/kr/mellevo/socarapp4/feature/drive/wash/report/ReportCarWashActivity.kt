/*
 * Runs a screen where the user attaches photos and asks for certification, driven by a view model
 * whose state streams and signals are bound to views and actions in onCreate. onInject builds the
 * dependency graph and, when the view model is created, fills its type and rentalId from the
 * StartArgs in the launching intent, finishing the activity if they can't be read. Photos return
 * from ReportCarCameraActivity through resultLauncher into viewModel.setImages. viewModel.items
 * then feeds PhotoAdapter, which shows photo thumbnails plus an add-photo cell. Clicks on the
 * toolbar, the FAQ button, the certify button and each list cell go to action objects that receive
 * this activity.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseBindingActivity
import app.carwash.di.ApiErrorFunctionsProvider
import app.carwash.di.BackPressHandler
import app.carwash.di.CarNameBinder
import app.carwash.di.CarNumberBinder
import app.carwash.di.CertifyAlertDialogShower
import app.carwash.di.CertifyButtonBinder
import app.carwash.di.LastItemSpacingDecoration
import app.carwash.di.PhotoListObserver
import app.carwash.di.ProgressStateHandler
import app.carwash.di.ReportCarWashModule
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import app.state.StartIntentKeys
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.ui.extensions.throttleUi
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityReportCarWashBinding
import mellevo.Mellevo.databinding.ItemAddReportPhotoBinding
import mellevo.Mellevo.databinding.ItemCarPhotoThumbnailBinding

/**
 * The caller gets RESULT_CANCELED unless a later step sets another result, because onCreate sets
 * it before any subscription starts.
 */
class ReportCarWashActivity : BaseBindingActivity<ActivityReportCarWashBinding>() {

    /**
     * Passed in StartArgs and pushed into viewModel.type. observeWashType hands the defined value
     * to ApplyWashTypeUiAction, and the FAQ click loads it through LoadWashTypeFunction.
     */
    enum class WashType {
        AUTO,
        HAND,
    }

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val rentalId: String,
        val type: WashType
    ) : StartIntentKeys

    /**
     * The ordinal is the RecyclerView view-type int: getItemViewType returns it and
     * onInstantiateViewHolder indexes values() with it, so PHOTO is 0 and ADD_PHOTO is 1. A new
     * entry needs a branch in both when expressions.
     */
    enum class ViewType {
        PHOTO,
        ADD_PHOTO,
    }

    /**
     * Set in onInject. It is the source of every state stream and signal that onCreate subscribes
     * to.
     */
    @Inject
    lateinit var viewModel: ReportCarWashViewModel

    /**
     * Used as the catchErrorFunctions handler on every view-model stream. Click streams use
     * dialogErrorFunctions instead.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Handles errors on every click stream, and its onError is the terminal error handler of every
     * subscription on this screen.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Reset to true on every callback, whatever the result code.
        isEnableRequestActivityForResult.set(true)
        // Only an OK result is read. A cancelled camera screen leaves the photo list untouched.
        if (it.resultCode == RESULT_OK) {
            val kClass = ReportCarCameraActivity.PhotoResult::class
            // The key mirrors the start-args key but uses the "<result-intent-item>" suffix. The
            // nullable cast lets missing or absent data skip setImages instead of throwing.
            val result = intentExtractor.extractResultIntent(
                it.data,
                (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                kClass,
            ) as ReportCarCameraActivity.PhotoResult?
            if (result != null) {
                viewModel.setImages(result.contentUriList)
            }
        }
    }

    override fun createBindingDelegate(): BaseBindingActivity<ActivityReportCarWashBinding>.BindingFactory {
        // ViewBinding
        return BindingFactory(ActivityReportCarWashBinding::inflate)
    }

    /**
     * Every chain below follows one pattern. catchErrorFunctions and onCatchResumeNext deal with
     * errors, repeatWhen(Flowables.whenEnd()) resubscribes when the upstream completes,
     * onBackpressureLatest keeps only the newest value, and untilLifecycle(activity) ties the
     * subscription to this activity. View-model streams subscribe on IO and observe on main so
     * their binders touch views on the main thread. Click streams pass through throttleUi and
     * filterActivityStable first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any subscription, so leaving by the toolbar or the back key reports
        // cancellation unless a later action replaces it.
        activity.setResult(RESULT_CANCELED)

        // observeNavigation
        binding.toolbar.navigationClicks()
        .throttleUi()
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = BackPressHandler(this),
        )

        // observeProgressVisibility
        viewModel.signals()
        .filter { it is BaseViewModel.ProgressState }
        .map { it as BaseViewModel.ProgressState }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .doOnTerminate(ProgressTerminateAction(this))
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = ProgressStateHandler(this),
        )

        // observeCarWashAction
        viewModel.signals()
        .filter { it is ReportCarWashViewModel.EmptyViewModelCallbacksB }
        .map { it as ReportCarWashViewModel.EmptyViewModelCallbacksB }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = ShowUploadFailDialogAction(this),
        )

        // observeCarName
        viewModel.carName
        .flowable()
        .map { it.getOrEmpty() }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = CarNameBinder(this),
        )

        // observeCarNumber
        viewModel.carNumber
        .flowable()
        .map { it.getOrEmpty() }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = CarNumberBinder(this),
        )

        // observeWashType
        viewModel.type
        .flowable()
        .filter { it.isDefined }
        .map { it.getOrThrow() }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = ApplyWashTypeUiAction(this),
        )

        // openFaq
        binding.buttonCarWashReportFaq.clicks()
        .throttleUi()
        .filterActivityStable()
        .flatMapSingle(LoadWashTypeFunction(this))
        .filter { it.isDefined }
        .map { it.getOrThrow() }
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = OpenFaqAction(this),
        )

        // listCarWashPictures
        binding.listCarWashPictures.adapter = PhotoAdapter()
        // RecyclerView stacks decorations, so this must run once. onCreate is the only place it is
        // added.
        binding.listCarWashPictures.addItemDecoration(LastItemSpacingDecoration())
        // Horizontal and not reversed, so the first item sits at the start edge.
        binding.listCarWashPictures.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // observePhotoList
        viewModel.items
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = SubmitItemsAction(this),
        )

        // observeCertifyButton
        viewModel.photoList
        .flowable()
        .map { it.isNotEmpty() }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = CertifyButtonBinder(this),
        )

        // reportCertify
        binding.buttonRequestWashCertify
        .clicks()
        .throttleUi()
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = CertifyAlertDialogShower(this),
        )

        // observeCarWashResponse
        viewModel.signals()
        .filter { it is ReportCarWashViewModel.EmptyViewModelCallbacksA }
        .map { it as ReportCarWashViewModel.EmptyViewModelCallbacksA }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo().observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = ShowCompleteDialogAction(this),
        )

        // Registered after all subscriptions, so PhotoListObserver handles the back key once the
        // screen is wired.
        addBackKeyCallback(PhotoListObserver(this))
    }

    /**
     * initFunction is called with each injected object. Only ReportCarWashViewModel is acted on;
     * others pass through unchanged.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Inject dependencies
        appComponent.plus(ApiErrorFunctionsProvider { activity })
        .plus(ReportCarWashModule(
            activity = activity,
            bundle = savedInstanceState,
            initFunction = { injectedObject ->
                when (injectedObject) {
                    is ReportCarWashViewModel -> {
                        // The seeding runs during injection, before onCreate subscribes, so
                        // observeWashType can see the type value on subscription if viewModel.type
                        // replays its latest value.
                        try {
                            val kClass = StartArgs::class
                            // The non-null cast throws if the intent carries no StartArgs. That
                            // lands in the catch block below, together with any extraction
                            // failure.
                            val args = injectedObject.intentExtractor.extractStartIntent(
                                activity.intent,
                                (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                                kClass,
                            ) as StartArgs
                            // type is pushed before rentalId. Both are wrapped with asOptional,
                            // and observeWashType filters on isDefined.
                            injectedObject.type.onNext(args.type.asOptional())
                            injectedObject.rentalId.onNext(args.rentalId.asOptional())
                        } catch (e: Exception) {
                            // Logs the error against the view model and closes the screen.
                            // Injection itself still completes, since the exception is swallowed
                            // here.
                            e.logError(injectedObject)
                            activity.finish()
                        }
                    }
                }
            },
        ))
        .inject(this)
    }

    /** Null until onCreate sets the photo list's adapter. */
    val adapter: PhotoAdapter? get() = binding.listCarWashPictures.adapter as? PhotoAdapter

    /**
     * An inner class so its holders can reach the activity's error handlers and pass the activity
     * to their actions.
     */
    inner class PhotoAdapter : ViewBindingItemAdapter<ReportCarWashViewModel.ItemHolder>() {

        /**
         * The when is used as a value with no else branch, so it must cover every ItemHolder
         * subtype. For example, a Photo yields ViewType.PHOTO.ordinal, which is 0.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position) as ReportCarWashViewModel.ItemHolder) {
                is ReportCarWashViewModel.ItemHolder.Photo -> ViewType.PHOTO
                is ReportCarWashViewModel.ItemHolder.AddPhotoPlaceholder -> ViewType.ADD_PHOTO
            }.ordinal
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ReportCarWashViewModel.ItemHolder, *, *> {
            // viewType only comes from getItemViewType, so it is always a valid index. Any other
            // int would throw ArrayIndexOutOfBoundsException.
            return when (ViewType.values()[viewType]) {
                ViewType.PHOTO -> PhotoHolder(parent)
                ViewType.ADD_PHOTO -> AddPhotoHolder(parent)
            }
        }
    }

    inner class PhotoHolder(parent: ViewGroup) : BindingViewHolder<
            ReportCarWashViewModel.ItemHolder, ReportCarWashViewModel.ItemHolder, ItemCarPhotoThumbnailBinding>(
        parent,
        ItemCarPhotoThumbnailBinding::inflate
    ) {
        /**
         * The cast holds because this holder is only created for the PHOTO view type.
         */
        override fun onBind(item: ReportCarWashViewModel.ItemHolder, position: Int) {
            val photo = item as ReportCarWashViewModel.ItemHolder.Photo

            // The load is bound to the activity, centre-cropped, and the image is loaded into
            // binding.photo.
            Glide.with(this@ReportCarWashActivity)
            .load(photo.imageUri.toUri())
            .centerCrop()
            .into(binding.photo)

            // Each bind subscribes again, and untilLifecycle(this) ties the subscription to the
            // holder rather than the activity. DeletePhotoDialogAction receives the holder, the
            // activity and the bound photo, so a delete applies to the photo of the latest bind.
            binding.buttonDelete
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DeletePhotoDialogAction(this, this@ReportCarWashActivity, photo),
            )
        }
    }

    inner class AddPhotoHolder(parent: ViewGroup) : BindingViewHolder<
            ReportCarWashViewModel.ItemHolder, ReportCarWashViewModel.ItemHolder, ItemAddReportPhotoBinding>(
        parent,
        ItemAddReportPhotoBinding::inflate
    ) {
        override fun onBind(item: ReportCarWashViewModel.ItemHolder, position: Int) {
            // The result is unused. The cast only checks the type and throws ClassCastException on
            // a mismatch.
            item as ReportCarWashViewModel.ItemHolder.AddPhotoPlaceholder

            // flatMapMaybe drops a click whose ReportDataLoader Maybe completes empty. Only
            // emitted values reach OpenCameraAction, which receives the activity and this holder.
            itemView.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapMaybe(ReportDataLoader(this@ReportCarWashActivity))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenCameraAction(this@ReportCarWashActivity, this),
            )
        }
    }

    companion object {

        @JvmField
        val ITEM_SPACING_PX: Int = dpToPx(8f)
    }
}
