/*
 * Collects photos of each section of a car and sends them. The view model's section items fill a
 * list in which each section has its own row of thumbnails. A tap on a section's placeholder goes
 * to OpenCameraAction with the camera flash state, and the camera's photos come back through
 * cameraLauncher. Section tabs and list scrolling are kept in step by listener, filter and binder
 * objects that receive the activity and share its AtomicBoolean flags. The answer returned through
 * velneTiaRequestCode starts the upload, whose signals are handled in onSignal, with a loading
 * dialog the activity keeps.
 */
package kr.mellevo.socarapp4.feature.report.photo

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.dimension.dpToPx
import app.fileops.logError
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import mellevo.Mellevo.databinding.ActivityReportCarPhotoBinding
import mellevo.Mellevo.databinding.ItemCarPhotoBinding
import mellevo.Mellevo.databinding.ItemCarPhotoSpaceBinding
import mellevo.Mellevo.databinding.ItemCarPhotoThumbnailBinding
import rx.single.filterDefined
import rx.single.observeOnMain
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Photos of each section of a car (exterior, interior…) sent before or after driving.
 */
class ReportCarPhotoActivity : BaseBindingActivity<ActivityReportCarPhotoBinding>() {

    /**
     * Filled by inject(this); onProvide seeds it with the rental id and the section group.
     */
    @Inject
    lateinit var viewModel: ReportCarPhotoViewModel

    /**
     * onError for the streams that only draw state, for the close button, and for the tab and
     * scroll handling.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * onError for the member's actions (submit, opening the camera, deleting a photo) and for the
     * view model's signals.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Made in onCreate and set as the list's adapter before any list values are subscribed.
     */
    var adapter: CarPhotoAdapter? = null

    /**
     * Scroll, tab and app bar state shared with the handler objects that receive the activity. In
     * this file only programmaticScroll, smoothScroll and isSelectingTab are written or read.
     * titleExpanded and photoListExpanded start true, the others false.
     */
    val userScrolling = AtomicBoolean(false)
    val listScrolling = AtomicBoolean(false)
    /**
     * True only while forceScrollPosition moves the list.
     */
    val programmaticScroll = AtomicBoolean(false)
    /**
     * Read by the scroll position handler to choose between an animated scroll and an instant
     * jump.
     */
    val smoothScroll = AtomicBoolean(false)
    val titleExpanded = AtomicBoolean(true)
    val photoListExpanded = AtomicBoolean(true)
    /**
     * Set to true by the scroll position handler before it selects a tab; nothing in this file
     * clears it.
     */
    val isSelectingTab = AtomicBoolean(false)
    val isTabSelectionLocked = AtomicBoolean(false)

    /**
     * Made on the first progress update and reused until dismissDialog drops it.
     */
    private var loadingDialog: ReportPhotoLoadingDialog? = null

    /** Camera screen; its photos are added to the section they were taken for. */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            // The result is looked up under the class name plus "<result-intent-item>".
            // qualifiedName is null for local or anonymous classes, hence the jvmName fallback.
            val resultClass = ReportCarCameraActivity.PhotoResultWithSection::class
            // The nullable cast means a result that yields nothing changes neither the flash state
            // nor the photos.
            val photos = intentExtractor.extractResultIntent(
                result.data,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                resultClass,
            ) as ReportCarCameraActivity.PhotoResultWithSection?
            if (photos != null) {
                viewModel.latestCameraFlashState.onNext(photos.cameraFlashState.asOptional())
                viewModel.setReportImages(photos.section, photos.contentUriList)
            }
        }

    /** Broken-check screen; its answer is kept, then the photos are sent and the car state reported. */
    val velneTiaRequestCode: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            // Same key pattern as the camera result; a null result sends nothing.
            val resultClass = VelneTiaActivity.ResultData::class
            val resultData = intentExtractor.extractResultIntent(
                result.data,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                resultClass,
            ) as VelneTiaActivity.ResultData?
            if (resultData != null) {
                // isBroken is pushed before sendImages is called, so the answer is already held
                // when sending starts.
                viewModel.isBroken.onNext(resultData.isBroken)
                viewModel.sendImages()
            }
        }

    override fun createBindingFactory() = BindingFactory(ActivityReportCarPhotoBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ReportCarPhotoServiceModule { activity })
            .plus(ReportCarPhotoModule(activity, savedInstanceState) {
                (it as? ReportCarPhotoViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    /**
     * Reads StartArgs from the launching intent and pushes the rental id and the section group
     * into the view model. A missing argument fails the !! and a wrong type fails the cast; both
     * are logged, and the activity finishes.
     */
    private fun onProvide(model: ReportCarPhotoViewModel) {
        try {
            val argsClass = StartArgs::class
            val args = model.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as StartArgs
            model.rentalId.onNext(args.rentalId.asOptional())
            model.groupType.onNext(args.groupType.asOptional())
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter and layout manager are set before the subscriptions below, so the first
        // section list already has a target.
        adapter = CarPhotoAdapter()
        binding.carPhotoList.layoutManager = LinearLayoutManager(this)
        binding.carPhotoList.adapter = adapter

        viewModel.taskItems.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { adapter?.submitList(it) })
        viewModel.title.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { binding.title.text = it })
        viewModel.description.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { binding.description.text = it })
        viewModel.getButtonText().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonTextBinder(this))
        viewModel.isButtonEnable.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonEnabler(this))
        // isLoading drives LoadingStateBinder, separately from the blocking progress that
        // LoadingState signals show.
        viewModel.isLoading().flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = LoadingStateBinder(this))
        binding.confirmButton.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SubmitClickHandler(this))
        binding.toolbar.closeIcon.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = CloseClickHandler(this))

        // The section tabs: a tab the member picks scrolls the list to its section, and the tab of each position the list
        // is scrolled to is selected.
        viewModel.tabItems.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TabsBinder(binding.tabLayout))
        // The tab listener receives the activity, whose scroll flags it shares with the scroll
        // handling below.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // Each defined tab position is paired with true before ScrollEnabledFilter sees it. Only
        // positions that pass reach ScrollPositionUpdater.
        viewModel.tabPosition.flowable().filterDefined().map { it to true }.filter(ScrollEnabledFilter(this)).untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ScrollPositionUpdater(this))
        // A new scroll position sets isSelectingTab first, then selects the matching tab, then
        // moves the list, animated only when smoothScroll is set.
        viewModel.scrollPosition.flowable().filterDefined().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = {
                isSelectingTab.set(true)
                TabPositionBinder(this, binding.tabLayout)(it)
                if (smoothScroll.get()) binding.carPhotoList.smoothScrollToPosition(it) else forceScrollPosition(it)
            })
        binding.carPhotoList.addOnScrollListener(ScrollStateListener(this))
        viewModel.isExpandedTitle().flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = AppBarExpandedBinder(this))
        binding.appbarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this, 0))

        // Signals go through onSignal; their errors use the dialog handler.
        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
        viewModel.logView()
    }

    /**
     * Eight signal kinds are handled. A blocking LoadingState shows progress with its spec and a
     * non-blocking one hides it. EmptySignal closes the screen with a transition, a failed report
     * closes the uploading dialog, and a message is passed on paired with null. Other signals are
     * ignored.
     */
    private fun onSignal(signal: BaseViewModel.Signal) {
        when (signal) {
            is BaseViewModel.LoadingState -> if (signal.toBlock) showProgress(signal.spec) else hideProgress()
            is BaseViewModel.EmptySignal -> activity.finishWithTransition().asScene()
            is ReportCarPhotoViewModel.UploadUpdateSignal -> UploadProgressHandler(this).invoke(signal)
            is ReportCarPhotoViewModel.ReportCompleteSignal -> ReportedResultHandler(this).invoke(signal)
            is ReportCarPhotoViewModel.ReportFailedSignal -> dismissDialog()
            is ReportCarPhotoViewModel.EmptyPhotoListSignal -> PhotoListCheckAction(this).invoke()
            is ReportCarPhotoViewModel.ReportExteriorSignal -> ExteriorReportDialogHandler(this).invoke(signal)
            is ReportCarPhotoViewModel.ReportMessageSignal -> ReportResultHandler(this).invoke(null to signal)
        }
    }

    /**
     * Makes the dialog on first use, shows it if hidden, then sets its count. For example, current
     * 2 and total 5 on a fresh screen create and show the dialog at 2 of 5; a following call with
     * 3 and 5 reuses the same dialog.
     */
    fun showUploadingProgress(current: Int, total: Int) {
        val dialog = loadingDialog ?: ReportPhotoLoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
        dialog.update(current, total)
    }

    /**
     * Does nothing when no dialog exists. Dropping the reference makes the next progress update
     * build a new dialog.
     */
    fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Scrolls the list to [position] without animating, marking the scroll as the screen's own. */
    fun forceScrollPosition(position: Int) {
        // The flag is true only during the synchronous call below. An offset of 0 puts the item at
        // the list's top, and nothing moves when the layout manager is not a LinearLayoutManager.
        programmaticScroll.set(true)
        (binding.carPhotoList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        programmaticScroll.set(false)
    }

    /**
     * Two row kinds: a section with its photos, or a blank space. The when has no else, so these
     * are the only ItemHolder kinds.
     */
    inner class CarPhotoAdapter : ViewBindingItemAdapter<ReportCarPhotoViewModel.ItemHolder>() {
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ReportCarPhotoViewModel.ItemHolder.CarPhoto -> VIEW_TYPE_SECTION
            is ReportCarPhotoViewModel.ItemHolder.EmptyItemHolder -> VIEW_TYPE_SPACE
        }

        /**
         * Any type other than VIEW_TYPE_SECTION gets a space row.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReportCarPhotoViewModel.ItemHolder, *, *> =
            if (viewType == VIEW_TYPE_SECTION) SectionHolder(parent) else SpaceHolder(parent)
    }

    /**
     * Blank row; it binds nothing.
     */
    inner class SpaceHolder(parent: ViewGroup) :
        BindingViewHolder<ReportCarPhotoViewModel.ItemHolder, ReportCarPhotoViewModel.ItemHolder.EmptyItemHolder, ItemCarPhotoSpaceBinding>(
            parent, ItemCarPhotoSpaceBinding::inflate
        )

    /**
     * Each section row owns one thumbnail adapter, which it keeps across binds.
     */
    inner class SectionHolder(parent: ViewGroup) :
        BindingViewHolder<ReportCarPhotoViewModel.ItemHolder, ReportCarPhotoViewModel.ItemHolder.CarPhoto, ItemCarPhotoBinding>(
            parent, ItemCarPhotoBinding::inflate
        ) {
        private val photoAdapter = PhotoAdapter()

        override fun onBind(item: ReportCarPhotoViewModel.ItemHolder.CarPhoto, position: Int) {
            binding.title.text = item.view.title
            // A section without a guide gets a null description.
            binding.description.text = item.view.guide?.toString()
            binding.thumbnailList.adapter = photoAdapter
            // Only Photo entries become thumbnails; when there are none, the placeholder group is
            // shown instead.
            val photos = item.photoItems.filterIsInstance<ReportCarPhotoViewModel.PhotoItemHolder.Photo>()
            binding.groupPlaceholder.setVisible(photos.isEmpty())
            photoAdapter.submitList(photos)
            // On a placeholder tap, the current flash state is read and passed, with this
            // section's item, to OpenCameraAction. The subscription is bound through
            // untilLifecycle to the holder.
            binding.placeholder.clicks().throttleUi()
                .flatMapSingle { viewModel.getCameraFlashState() }
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { OpenCameraAction(this@ReportCarPhotoActivity, item).invoke(it) })
        }
    }

    /**
     * One view type: every entry is a photo thumbnail.
     */
    inner class PhotoAdapter : ViewBindingItemAdapter<ReportCarPhotoViewModel.PhotoItemHolder.Photo>() {
        override fun getItemViewType(position: Int) = 0

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReportCarPhotoViewModel.PhotoItemHolder.Photo, *, *> =
            PhotoHolder(parent)
    }

    inner class PhotoHolder(parent: ViewGroup) :
        BindingViewHolder<ReportCarPhotoViewModel.PhotoItemHolder.Photo, ReportCarPhotoViewModel.PhotoItemHolder.Photo, ItemCarPhotoThumbnailBinding>(
            parent, ItemCarPhotoThumbnailBinding::inflate
        ) {
        override fun onBind(item: ReportCarPhotoViewModel.PhotoItemHolder.Photo, position: Int) {
            // Glide loads the photo's content URI, given as a string, into the thumbnail.
            Glide.with(binding.photo).load(item.contentUri.toString()).into(binding.photo)
            // The delete action receives the holder, the activity and the photo.
            binding.buttonDelete.clicks().throttleUi().untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeletePhotoDialogAction(this, this@ReportCarPhotoActivity, item))
        }
    }

    /**
     * Start arguments read in onProvide: the rental, and which group of sections is photographed.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val rentalId: String, val groupType: CarStateSectionGroup) : StartIntentKeys

    /**
     * REPORTED takes its value from the base class's next().
     */
    object ReportedState : ResultCodes() {
        val REPORTED = next()
    }

    companion object {
        /**
         * Row types returned by CarPhotoAdapter.getItemViewType.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_SPACE = 1

        /**
         * 56 dp in pixels, worked out once when the companion is loaded.
         */
        val MIN_HEIGHT_PX = dpToPx(56f)
    }
}
