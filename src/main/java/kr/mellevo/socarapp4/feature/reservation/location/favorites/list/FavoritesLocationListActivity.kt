/*
 * Shows the user's favorite locations in a list and turns results from the detail and search
 * screens into snackbar messages. onCreate connects view-model streams (progress, finish,
 * add-button visibility, list contents) and click streams to observer objects, each through the
 * same chain of error catching, main-thread delivery, latest-only backpressure and lifecycle
 * binding. FavoritesAdapter renders the list, mapping each ListItem subtype to a ViewType whose
 * ordinal serves as the RecyclerView view type. onResume reloads the list and logs a view each
 * time the screen comes back to the foreground.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesListViewModel.ListItem
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.device2.getColorCompat
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityFavoritesLocationListBinding
import mellevo.Mellevo.databinding.ItemFavoritesLocationAddBinding
import mellevo.Mellevo.databinding.ItemFavoritesLocationBinding
import mellevo.Mellevo.databinding.ItemFavoritesLocationDividerBinding

class FavoritesLocationListActivity : BaseBindingActivity<ActivityFavoritesLocationListBinding>() {

    /**
     * Used both for catching errors in click streams and as the terminal onError of every
     * subscription here.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Used to catch errors in the view-model streams and in the add-row click, unlike the toolbar
     * and entry clicks, which use the dialog handler.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var viewModel: FavoritesListViewModel

    /**
     * Sets the flag back to true on every returned result, whatever its code, before looking at
     * the code; codes other than DELETE and UPDATE show nothing.
     */
    val detailResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)

        when (result.resultCode) {
            FavoritesLocationDetailActivity.ResultCodes.DELETE -> {
                showSnackBar(getString(R.string.mellevo_deleted))
            }
            FavoritesLocationDetailActivity.ResultCodes.UPDATE -> {
                showSnackBar(getString(R.string.mellevo_modified))
            }
        }
    }

    /**
     * Only CHANGE_FAVORITES_LOCATION produces the "added" message; any other result, including a
     * cancel, only resets the flag.
     */
    val searchResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)

        if (result.resultCode == SearchActivity.ResultCodes.CHANGE_FAVORITES_LOCATION) {
            showSnackBar(getString(R.string.mellevo_added))
        }
    }

    override fun createBinding() = BindingFactory(ActivityFavoritesLocationListBinding::inflate)

    /**
     * Null if the RecyclerView has no adapter yet or holds an adapter of another type.
     */
    val adapter get() = binding.recyclerView.adapter as? FavoritesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The caller sees a cancel unless something later sets another result before finishing.
        activity.setResult(Activity.RESULT_CANCELED)

        // Keeps only progress events from the shared signal stream; doOnTerminate hides the
        // progress indicator whether the stream ends by completion or by error, so it is not left
        // showing.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressEventObserver(this)
            )

        // Finish events pass through filterActivityStable before they reach FinishEventObserver.
        viewModel.signals()
            .filter(FinishEventFilter)
            .map(FinishEventMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishEventObserver(this)
            )

        // throttleUi limits rapid repeated taps on the close icon before the close observer runs.
        binding.toolbar
            .closeIcon.clicks().throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CloseEventObserver(this)
            )

        // The fixed add button uses the logging variant of the open-search action, while the add
        // row inside the list uses the plain one.
        binding.layoutFavoritesAdd.root.clicks()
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
                onNext = OpenSearchForFavoriteWithLogAction(this)
            )

        // 12dp converted to pixels once, in the companion object.
        binding.layoutFavoritesAdd.root.elevation = elevationPx.toFloat()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = FavoritesAdapter()
        // The adapter reports ordinals as view types, so this sizing applies only where
        // viewType.viewType gives the same ids; each type gets the default pool of 5.
        val recycledViewPool = binding.recyclerView.recycledViewPool
        // Size the shared pool for every view type of the list
        ViewType.values().forEach { viewType ->
            recycledViewPool.setMaxRecycledViews(viewType.viewType, viewType.poolSize)
        }

        // The observer shows or hides the add button from each emitted value.
        viewModel.isBottomButtonVisible()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AddButtonVisibilityObserver(this)
            )

        // Each emitted list goes to FavoriteLocationListObserver, which feeds the adapter; later
        // emissions, such as those after the refresh in onResume, replace the shown list.
        viewModel.getTaskList()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FavoriteLocationListObserver(this)
            )

        addBackKeyCallback(FinishWithTransitionAction(this))
    }

    /**
     * Builds the screen's subcomponent with the activity and saved state, then fills the lateinit
     * fields; this must happen before onCreate reads viewModel, or the access throws.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(FavoritesLocationListModule { activity })
            .plus(FavoritesLocationListViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the detail and search screens
        // close, so edits made there show up in the list.
        viewModel.refreshFavoritesLocationList()
        viewModel.logView()
    }

    private fun showSnackBar(message: String) {
        // The snackbar is anchored to the background view, lasts 3000 ms and is shown with a 16dp
        // margin.
        DesignComponentSnackbar.Builder(this, binding.background)
            .setStyle(DesignComponentSnackbar.Style.BASIC)
            .setText(message)
            .setDuration(snackBarDuration)
            .build()
            .show(snackBarMargin)
    }

    inner class FavoritesAdapter : ViewBindingItemAdapter<ListItem>() {
        /**
         * The returned ordinal must match the index that onInstantiateViewHolder uses with
         * ViewType.values(), so reordering the enum changes both sides together.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ListItem.FavoriteLocationItem -> ViewType.ENTRY
                is ListItem.DividerItem -> ViewType.DIVIDER
                is ListItem.AddLocationItem -> ViewType.ADD
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItem, *, *> = when (ViewType.values()[viewType]) {
            ViewType.DIVIDER -> DividerViewHolder(parent)
            ViewType.ENTRY -> EntryViewHolder(parent)
            ViewType.ADD -> AddViewHolder(parent)
        }
    }

    inner class EntryViewHolder(parent: ViewGroup) : BindingViewHolder<ListItem, ListItem.FavoriteLocationItem, ItemFavoritesLocationBinding>(
        parent, ItemFavoritesLocationBinding::inflate
    ) {
        override fun onBind(item: ListItem.FavoriteLocationItem, position: Int) {
            // An entry without an id is an empty slot: it shows a placeholder address in the
            // disabled color and no next arrow.
            val hasData = item.data.id != null
            binding.iconFavoritesLocation.setImageResource(
                when (item.data.type) {
                    FavoritesLocation.Type.HOME -> R.drawable.ic_18_home
                    FavoritesLocation.Type.COMPANY -> R.drawable.ic_18_office
                    FavoritesLocation.Type.ETC -> R.drawable.ic_18_star
                    FavoritesLocation.Type.UNKNOWN_FAVORITES_LOCATION_TYPE -> R.drawable.ic_18_star
                }
            )
            binding.favoritesLocationName.text = item.data.name

            if (hasData) {
                // With an id present but no location, the address text is set to null.
                binding.favoritesLocationAddress.text = item.data.location?.address
                binding.favoritesLocationAddress.setTextColor(context.getColorCompat(R.color.secondary))
            } else {
                binding.favoritesLocationAddress.text = context.getString(R.string.FavoritesLocationList_address_if_empty)
                binding.favoritesLocationAddress.setTextColor(context.getColorCompat(R.color.disablePlaceholder))
            }
            binding.iconNext.setVisible(hasData)
            // Subscribes again on each bind, bound to this holder's lifecycle; the handler
            // receives hasData so it can tell a filled slot from an empty one, for example true
            // opens an existing entry.
            binding.root.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { hasData }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = FavoriteLocationItemClickHandler(item, this@FavoritesLocationListActivity)
                )
        }
    }

    /**
     * Has no bind logic; the layout alone draws the divider.
     */
    inner class DividerViewHolder(parent: ViewGroup) : BindingViewHolder<ListItem, ListItem.DividerItem, ItemFavoritesLocationDividerBinding>(
        parent, ItemFavoritesLocationDividerBinding::inflate
    )

    inner class AddViewHolder(parent: ViewGroup) : BindingViewHolder<ListItem, ListItem.AddLocationItem, ItemFavoritesLocationAddBinding>(
        parent, ItemFavoritesLocationAddBinding::inflate
    ) {
        override fun onBind(item: ListItem.AddLocationItem, position: Int) {
            // Errors here are caught with the logging handler, unlike entry clicks, which use the
            // dialog handler.
            binding.root.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = OpenSearchForFavoriteAction(this@FavoritesLocationListActivity)
                )
        }
    }

    /**
     * Each constant gets a recycled-view pool size of 5 unless it passes its own value.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        ENTRY,
        DIVIDER,
        ADD
    }

    companion object {
        /**
         * The dp values are converted once, when the companion object is initialized.
         */
        private val elevationPx = DimensionUtils.dpToPx(12f)
        private val snackBarMargin = DimensionUtils.dpToPx(16f)
        /**
         * Three seconds, that is 3000 ms.
         */
        private val snackBarDuration: Long = TimeUnit.SECONDS.toMillis(3)
    }
}
