/*
 * Shows a list of photo URIs in a swipeable pager, with a toolbar title, a one-based "n/total"
 * index label and an optional delete action, and returns the remaining list to the caller. During
 * injection, start arguments read from the launching intent are pushed into the view model's
 * streams. onCreate and initCommon then subscribe to those streams to drive the pager, the label
 * and the toolbar, and each subscription is bound to the activity lifecycle. The view model's
 * photoList and selectedOffset are the shared state: page swipes write the offset, deletions write
 * a shorter list, and the pager adapter reflects both. When the list becomes empty, or the user
 * goes back, the current adapter entries are set as the result with RESULT_OK.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import app.di.reportswipe.ErrorModule
import app.di.reportswipe.ReportSwipeImageViewModel
import app.di.reportswipe.ReportSwipeImageViewModelProvider
import app.di.reportswipe.SafeTouchFrameLayout
import app.dialog.BaseBindingActivity
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.PageChangeListener
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.resources5.StyledAlertBuilder
import app.rxview.clicks
import android.content.Intent
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.moshi.JsonClass
import graphics.overrideAtMost
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlin.math.min
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.UriString
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReportSwipeImageBinding

class ReportCarSwipeImageActivity : BaseBindingActivity<ActivityReportSwipeImageBinding>() {

    /**
     * Holds the title, delete flag, photo list and selected offset streams, and is seeded from the
     * start arguments inside onInject.
     */
    @Inject
    lateinit var viewModel: ReportSwipeImageViewModel

    /**
     * Serves as the final onError handler of every subscription here, and as the catch handler for
     * the two click streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Serves as the catch handler for the streams driven by the view model, after which the chain
     * continues through onCatchResumeNext and repeatWhen.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled is the starting result; only the back-key callback installed by
        // setResultProvider replaces it with RESULT_OK and the list.
        activity.setResult(Activity.RESULT_CANCELED)
        initCommon()
        // The adapter is assigned before the streams below subscribe, since they reach it through
        // adapter?.updateDataSet and would do nothing while it is null.
        binding.viewPager.adapter = PhotoPagerAdapter()
        // Each page selection writes its position to selectedOffset, which feeds both the index
        // label and the pager-sync stream; distinctUntilChanged there keeps a repeated position
        // from causing another pass.
        binding.viewPager.addOnPageChangeListener(PageChangeListener(selected = { _, it -> viewModel.selectedOffset.onNext(it.asOptional()) }))

        // This stream waits until an offset is defined and the list is non-empty, emits at most
        // once per 50 ms, and shows the position one-based: offset 2 in a list of 5 becomes "3/5".
        Flowables
            .combineLatest(
                viewModel
                    .selectedOffset
                    .flowable()
                    .filter { it.isDefined }
                    .map { it.getOrThrow() },
                viewModel
                    .photoList
                    .flowable()
                    .filter { it.isNotEmpty() },
            )
            .throttleLatestMillis(50)
            .map { (index, list) -> "${index + 1}/${list.count()}" }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.indexIndicator.text = it
            }

        // Keeps the pager entries and the shown page in line with the photo list and the selected offset
        Flowables
            .combineLatest(
                viewModel.photoList.flowable(),
                viewModel.selectedOffset.flowable().distinctUntilChanged(),
            )
            .filter { (photoList, _) -> photoList.isNotEmpty() }
            .map { (photoList, selectedOffset) -> photoList to (selectedOffset.getOrNull() ?: 0) }
            .map { (photoList, selectedOffset) ->
                val adjusted = selectedOffset.coerceIn(0, photoList.lastIndex)
                // The offset was clamped just above to 0..lastIndex, and an undefined offset was
                // first turned into 0. For example, deleting the last of three photos while on
                // index 2 leaves size 2, so offset 2 becomes 1.
                Pair(photoList, adjusted)
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (photoList, selectedOffset) ->
                adapter?.updateDataSet(photoList)
                // updateDataSet runs first so the pager already holds the new list when the
                // clamped index is applied.
                binding.viewPager.currentItem = selectedOffset
            }

        // Handles the list becoming empty, for example after the last photo is deleted. The
        // adapter is cleared and a back press is dispatched, so the same back handling as a user
        // press runs, including the result set by setResultProvider. take(1) limits this to once.
        viewModel
            .photoList
            .flowable()
            .filter { it.isEmpty() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                adapter?.updateDataSet(it)
                onBackPressedDispatcher.onBackPressed()
            }

        // Entries are read when back is pressed, so the result carries the list after any
        // deletions.
        setResultProvider { SwipePhotoResult(adapter?.entries.orEmpty()) }
    }

    /**
     * Builds the injection graph; the provider's callback seeds the view model from the intent,
     * and inject(this) fills the three fields above.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorModule { activity })
            .plus(
                ReportSwipeImageViewModelProvider(
                    activity = activity,
                    savedInstanceState = savedInstanceState,
                ) {
                    // The callback does nothing when the provided object is not a
                    // ReportSwipeImageViewModel.
                    val viewModel = it as? ReportSwipeImageViewModel ?: return@ReportSwipeImageViewModelProvider
                    try {
                        val startArgsClass = StartArgs::class
                        // The extras key is the class's qualified name, or its JVM name when there
                        // is none, followed by "<start-intent-args>". A null result becomes an
                        // exception through !! and lands in the catch below.
                        val startArgs = activity.intentExtractor.extractStartIntent(
                            activity.intent,
                            "${startArgsClass.qualifiedName ?: startArgsClass.jvmName}<start-intent-args>",
                            startArgsClass,
                        )!!
                        viewModel.title.onNext(startArgs.title)
                        viewModel.deleteEnabled.onNext(startArgs.deleteEnable)
                        viewModel.photoList.onNext(startArgs.contentUriList)
                        // The offset is capped at the list size, so selectOffset 7 with 3 photos
                        // gives 3; the pager-sync stream later clamps it to lastIndex 2.
                        viewModel.selectedOffset.onNext(min(startArgs.selectOffset, startArgs.contentUriList.size).asOptional())
                    } catch (error: Exception) {
                        // Any failure reading the arguments, including missing extras, is logged
                        // and the activity finishes.
                        error.logError(viewModel)
                        activity.finish()
                    }
                },
            )
            .inject(this)
    }

    override fun createViewBindingDelegate(): BaseBindingActivity<ActivityReportSwipeImageBinding>.BindingFactory =
        BindingFactory(ActivityReportSwipeImageBinding::inflate)

    /**
     * Wires the toolbar: navigation goes back, the title and the delete button's visibility follow
     * the view model, and delete asks for confirmation. It runs before the adapter is set, which
     * is fine because the adapter is read only when delete is confirmed.
     */
    fun initCommon() {
        // Clicks are throttled and passed through filterActivityStable before back is dispatched;
        // errors here go to the dialog handler, unlike the data streams.
        binding.toolbar
            .navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { onBackPressedDispatcher.onBackPressed() }

        viewModel
            .title
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.toolbar.setTitle(it) }

        viewModel
            .deleteEnabled
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { binding.toolbar.end1TextAction.setVisible(it) }

        // Confirming removes the page currently shown and pushes the shorter list into photoList.
        // The pager-sync stream then rebuilds the pages and clamps the offset, or the empty-list
        // stream closes the screen when nothing remains.
        binding.toolbar
            .end1TextAction
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setTitle(context.getString(R.string.CarReportPhoto_alert_title_delete_photo))
                    .setPositiveButton(R.string.mellevo_confirm) { _, _ ->
                        val position = binding.viewPager.currentItem
                        // filterIndexed drops at most one entry: [a, b, c] at position 1 becomes
                        // [a, c].
                        viewModel.photoList.onNext(adapter?.entries.orEmpty().filterIndexed { index, _ -> index != position })
                    }
                    .setNegativeButton(R.string.mellevo_cancel, null)
                    .show()
            }
    }

    /**
     * Builds pages on demand from entries, and each page's key object is its own frame view.
     */
    inner class PhotoPagerAdapter : PagerAdapter() {

        var entries: List<UriString> = emptyList()

        override fun getCount(): Int = entries.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The PhotoView sits inside a SafeTouchFrameLayout, and that wrapper is what gets
            // added to the container and returned.
            val group = SafeTouchFrameLayout(context)
            val photoView = PhotoView(context)
            group.addView(photoView)
            container.addView(group)
            // The Glide request is tied to this activity and scaled with centerInside, with
            // overrideAtMost applied using 2048.
            Glide.with(this@ReportCarSwipeImageActivity)
                .load(Uri.parse(entries[position].uriString))
                .centerInside()
                .overrideAtMost(context, 2048)
                .into(photoView)
            return group
        }

        /**
         * This holds because instantiateItem returns the page view itself as the item.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        /**
         * POSITION_NONE makes the ViewPager destroy and rebuild every page on
         * notifyDataSetChanged, which is needed because a deletion shifts which URI sits at each
         * position.
         */
        override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        /**
         * Lists are compared by content, and the pager is notified only when they differ, so an
         * equal list emitted again does not rebuild the pages.
         */
        fun updateDataSet(entries: List<UriString>) {
            if (adapter?.entries != entries) {
                adapter?.entries = entries
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the start arguments, serialized through a Moshi-generated adapter; deleteEnable
     * defaults to true and selectOffset to 0.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val title: String,
        val contentUriList: List<UriString>,
        val deleteEnable: Boolean = true,
        val selectOffset: Int = 0,
    ) : StartIntentKeys

    /**
     * Holds the photos left after any deletions, in pager order.
     */
    @JsonClass(generateAdapter = true)
    data class SwipePhotoResult(
        val contentUriList: List<UriString>,
    ) : ResultIntentKeys

    /**
     * Supplies the RESULT_OK code used by the back-key callback.
     */
    object DefaultResultContract : ResultCodes()

    /** Closing with the back key returns the provider's result and finishes. */
    private fun setResultProvider(provider: () -> SwipePhotoResult) = addBackKeyCallback {
        /**
         * The provider is called only when back is pressed, so it sees the latest entries.
         */
        setResult(DefaultResultContract.RESULT_OK, Intent().plus(provider()))
        finishWithTransition().asPaging()
    }

    /**
     * This is null until onCreate assigns the adapter, or if the pager holds another adapter type;
     * every caller uses ?. so those calls then do nothing.
     */
    val adapter: PhotoPagerAdapter? get() = binding.viewPager.adapter as? PhotoPagerAdapter
}
