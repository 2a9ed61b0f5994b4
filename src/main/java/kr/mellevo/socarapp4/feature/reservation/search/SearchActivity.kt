/*
 * Runs a place search screen and returns the picked place, or a changed favorites location, to the
 * caller. During injection, onProvide seeds SearchViewModel's subjects from the start intent's
 * StartArgs. onCreate then wires text input and clicks into the view model, renders its items
 * through SearchItemAdapter, and reacts to its signals by sending a result or opening the
 * favorites map. That map's result comes back through favoritesLocationLauncher, which may turn it
 * into this screen's own result. Every Rx subscription is bounded by untilLifecycle, to the
 * activity or to the view holder that made it.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import com.squareup.moshi.JsonClass
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import androidx.activity.result.ActivityResultLauncher
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.map.model.Location
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.search.SearchViewModel.ItemHolder
import app.state.ResultCodes as ActivityResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.dialog.BaseBindingActivity
import app.uri.emptyString
import app.uri.emptyText
import app.uri.highlightFirst
import mellevo.Mellevo.databinding.ActivitySearchBinding
import mellevo.Mellevo.databinding.ItemPlaceBinding
import mellevo.Mellevo.databinding.ItemRecentFooterBinding
import app.format.toDistanceString
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.device2.getColorCompat
import app.fileops.logError

/**
 * 위치 검색 액티비티
 */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    /**
     * NO_RESULT_CODE is set as the result first thing in onCreate, so leaving by the back button
     * or back key reports RESULT_CANCELED unless a later handler replaces it.
     */
    companion object {
        const val NO_RESULT_CODE = Activity.RESULT_CANCELED
    }

    /**
     * Serves as onError for every subscription here and as the catch handler for the UI event
     * streams: clicks and text changes.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used as the catch handler for streams driven by the view model (signals, items and keyword),
     * where caught errors are passed to this handler rather than to the dialog handler.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The SearchActivityModule callback in onInject passes a provided SearchViewModel to
     * onProvide, so its subjects receive the start arguments there.
     */
    @Inject
    lateinit var viewModel: SearchViewModel

    // 즐겨찾기 위치 지도 화면의 결과 처리
    val favoritesLocationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            isEnableRequestActivityForResult.set(true)
            // Handles only three result codes from the favorites map; any other code, including a
            // cancel, leaves this screen open. The flag set just above is reset before the code is
            // checked.
            val resultCodes = FavoritesLocationMapActivity.ActivityResultCodes
            when (result.resultCode) {
                // Finishes without calling setResult here, so the caller receives whatever result
                // was last set.
                resultCodes.RESULT_OK -> activity.finishWithTransition().asPaging()
                resultCodes.CHANGE_LOCATION -> {
                    val dataClass = FavoritesLocationMapActivity.EditLocationResultData::class
                    // The key is the data class's qualified name, or its JVM name when that is
                    // null, followed by "<result-intent-item>". It must equal the key the result
                    // was stored under, or extraction yields nothing.
                    val data = intentExtractor.extractResultIntent(
                        result.data,
                        (dataClass.qualifiedName ?: dataClass.jvmName) + "<result-intent-item>",
                        dataClass,
                    ) as FavoritesLocationMapActivity.EditLocationResultData?
                    if (data != null) {
                        // Reached only when the extra decodes; a missing or unreadable one leaves
                        // the screen open with no result change.
                        val resultActivity = activity
                        val resultCode = ResultCodes.CHANGE_FAVORITES_LOCATION
                        // The map's new location is wrapped and stored in a fresh intent under a
                        // key built the same way as above, then returned with
                        // CHANGE_FAVORITES_LOCATION.
                        val item = ResultChangeFavoritesLocation(data.newLocation)
                        val intent = Intent()
                        val itemClass = ResultChangeFavoritesLocation::class
                        resultActivity.intentExtractor.putToResultIntent(
                            intent,
                            (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>",
                            item,
                            ResultChangeFavoritesLocation::class,
                        )
                        resultActivity.setResult(resultCode, intent)
                        activity.finishWithTransition().asPaging()
                    }
                }
                // Returns the same CHANGE_FAVORITES_LOCATION code as the branch above but with no
                // data intent, so the caller gets the code without a location.
                resultCodes.FAVORITES_UPDATE -> {
                    activity.setResult(ResultCodes.CHANGE_FAVORITES_LOCATION)
                    activity.finishWithTransition().asPaging()
                }
            }
        }

    /**
     * Null until onCreate installs a SearchItemAdapter on the list, or if another adapter type is
     * set.
     */
    val adapter: SearchItemAdapter?
        get() = binding.listSearchPlace.adapter as? SearchItemAdapter

    override fun inflate() = BindingFactory(ActivitySearchBinding::inflate)

    /**
     * Builds the screen's scope from two modules. SearchDependenciesModule gets the activity
     * through a lambda, and SearchActivityModule gets the saved state plus a callback that
     * forwards a provided SearchViewModel to onProvide.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(SearchDependenciesModule { activity })
            .plus(SearchActivityModule(activity, savedInstanceState) { provided: ViewModel ->
                (provided as? SearchViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    /**
     * When the start intent has no StartArgs, the view model's subjects are left as they are. Any
     * exception while reading or pushing the args is logged and the activity is finished, so the
     * screen never runs half-seeded.
     */
    private fun onProvide(searchViewModel: SearchViewModel) {
        try {
            val argsClass = StartArgs::class
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            ) as StartArgs?
            if (args != null) {
                // Nullable args are wrapped as Optionals and a null keyword becomes an empty
                // string, so each subject always receives a value.
                searchViewModel.currentLocation.onNext(args.currentLocation.asOptional())
                searchViewModel.keyword.onNext(args.keyword ?: emptyString())
                searchViewModel.favoritesLocationName.onNext(args.favoritesLocationName.asOptional())
                searchViewModel.favoritesLocationType.onNext(args.favoritesLocationType.asOptional())
                searchViewModel.isFavoritesMode.onNext(args.isFavoritesMode)
            }
        } catch (e: Exception) {
            logError(e, searchViewModel)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any subscription can emit, so a later setResult from a handler overrides it.
        activity.setResult(NO_RESULT_CODE)

        // sends the resulting intent
        viewModel.signals()
            .filter(SendResultSignalFilter)
            .map(SendResultSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SendResultHandler(this))

        // Favorites mode opens the favorites map for the picked place; favoritesLocationLauncher
        // hands its result on.
        viewModel.signals()
            .filter(FavoritesLocationSignalFilter)
            .map(FavoritesLocationSignalCast)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FavoritesLocationHandler(this))

        // 최초 키워드를 입력창에 표시
        viewModel.keyword
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { keyword ->
                binding.inputKeyword.setText(keyword)
            })

        // 백버튼 클릭 이벤트 처리
        binding.buttonBack.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.finishWithTransition().asPaging()
            })

        // 텍스트 변경 이벤트 처리: 클리어 버튼 표시 여부, 키워드 전달. The empty text the input holds when this
        // subscribes is skipped, so it can't replace the start keyword before the input shows it.
        binding.inputKeyword.textChanges()
            .skip(1)
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = KeywordChangeHandler(this))

        // 클리어 버튼 클릭 이벤트 처리
        binding.buttonKeywordClear.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                ClearKeywordHandler(this)(Unit)
                binding.inputKeyword.requestFocus()
            })

        // 검색 결과 리스트 지정
        binding.listSearchPlace.adapter = SearchItemAdapter()
        // Items are laid out in a single vertical list.
        binding.listSearchPlace.layoutManager = LinearLayoutManager(context)
        // With no item animator, the list shows replaced items at once, without change animations.
        binding.listSearchPlace.itemAnimator = null

        // 검색 결과 리스트 이벤트 구독 처리
        viewModel.items.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SearchResultsRenderer(this))

        // 검색 결과 조건 텍스트 구독 처리
        viewModel.keyword
            .flowable()
            .distinctUntilChanged()
            .map { EmptyMessageProvider(this)(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.noPlaceSearches.text = it
            })

        // The system back key behaves like the back button: it finishes with the paging transition
        // and keeps the current result.
        addBackKeyCallback { activity.finishWithTransition().asPaging() }
    }

    /** 검색 위치 리스트 아이템 어댑터 */
    inner class SearchItemAdapter : ViewBindingItemAdapter<ItemHolder>() {

        /**
         * 검색 위치 리스트 아이템 레이아웃 종류를 반환하는 메소드
         * @return 아이템 레이아웃 종류
         */
        override fun getItemViewType(position: Int): Int {
            // The view type is the ordinal of the matching ViewType, and onInstantiateViewHolder
            // turns it back with values()[viewType]. For example, a RecentPlace gives ordinal 1,
            // and values()[1] is RECENT_PLACE, which builds a RecentPlaceViewHolder. The when is
            // exhaustive over ItemHolder's three cases.
            return when (getItem(position)) {
                is ItemHolder.SearchPlace -> ViewType.SEARCH_PLACE
                is ItemHolder.RecentPlace -> ViewType.RECENT_PLACE
                is ItemHolder.EmptyItem -> ViewType.RECENT_FOOTER
            }.ordinal
        }

        /**
         * 검색 위치 리스트 아이템 뷰홀더로 변환하는 메소드
         * @param viewType 검색 위치 리스트 아이템 레이아웃 종류
         * @return 검색 위치 리스트 아이템 뷰홀더
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int) = when (ViewType.values()[viewType]) {
            ViewType.SEARCH_PLACE -> SearchPlaceViewHolder(parent)
            ViewType.RECENT_PLACE -> RecentPlaceViewHolder(parent)
            ViewType.RECENT_FOOTER -> RecentFooterViewHolder(parent)
        }

    }

    /** 최근 위치 삭제 항목 뷰홀더 */
    inner class RecentFooterViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.EmptyItem, ItemRecentFooterBinding>(parent, ItemRecentFooterBinding::inflate) {

        /**
         * The footer clears all search history, not only the shown entries, once confirmed.
         */
        override fun onBind(item: ItemHolder.EmptyItem, position: Int) {
            // The subscription is bound to this holder's lifecycle, and each throttled click opens
            // DeleteSearchHistoryAlert.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeleteSearchHistoryAlert(this, this@SearchActivity))
        }

    }

    /** 최근 위치 아이템 뷰홀더 */
    inner class RecentPlaceViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.RecentPlace, ItemPlaceBinding>(parent, ItemPlaceBinding::inflate) {

        /**
         * Shows a recent place by its display name and address. A null location leaves the name
         * empty and hides the summary.
         */
        override fun onBind(item: ItemHolder.RecentPlace, position: Int) {
            val recentPlace = item.recentPlace
            binding.placeName.text = recentPlace.location?.displayName
            val address = recentPlace.location?.address.orEmpty()
            binding.placeSummary.text = address
            binding.placeSummary.setVisible(address.isNotBlank())
            // Recent places never show a distance: the text is set empty, so the visibility check
            // below always hides the distance view.
            binding.placeDistance.text = emptyText()
            binding.placeDistance.setVisible(binding.placeDistance.text.isNotBlank(), false)

            // A click reports the recent place to the view model with true, where search results
            // pass false. The view model's signals then decide whether to send a result or open
            // the favorites map.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                    viewModel.onPlaceClick(recentPlace, true)
                })
        }

    }

    /**
     * 위치 검색 결과 아이템 종류를 열거
     * @property[SEARCH_PLACE] 검색 결과 아이템
     * @property[RECENT_PLACE] 최근 위치 아이템
     * @property[RECENT_FOOTER] 최근 위치 삭제 버튼
     */
    enum class ViewType {
        /**
         * Each constant's ordinal is the RecyclerView view type, so reordering these changes the
         * numbers but stays consistent, because both adapter methods derive from the same enum.
         */
        SEARCH_PLACE,
        RECENT_PLACE,
        RECENT_FOOTER
    }

    /**
     * 시작 시 검색 키워드, 현재 위치 포함 시작 인자를 가진 클래스
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val currentLocation: Location? = null,
        val keyword: String? = null,
        val isFavoritesMode: Boolean = false,
        val favoritesLocationName: String? = null,
        val favoritesLocationType: FavoritesLocation.Type? = null,
    ) : StartIntentKeys

    /**
     * Result payload for a picked place, holding its location and name. A Moshi adapter is
     * generated for it, as for the other intent payloads here.
     */
    @JsonClass(generateAdapter = true)
    data class ResultSearchPlace(
        val latLng: Location,
        val placeName: String
    ) : ResultIntentKeys

    /** 검색 위치 아이템 뷰홀더 */
    inner class SearchPlaceViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.SearchPlace, ItemPlaceBinding>(parent, ItemPlaceBinding::inflate) {

        /**
         * Highlights the first match of the trimmed keyword in the place name in blue. If
         * highlightFirst throws IndexOutOfBoundsException, the error is logged and the plain name
         * is shown instead.
         */
        override fun onBind(item: ItemHolder.SearchPlace, position: Int) {
            val searchPlace = item.searchPlace
            val searchKeyword = item.keyword
            binding.placeName.text = searchPlace.location?.let {
                try {
                    it.displayName.highlightFirst(
                        searchKeyword.trim(),
                        context.getColorCompat(mellevo.Mellevo.R.color.blue050),
                    )
                } catch (e: IndexOutOfBoundsException) {
                    logError(e, this@SearchPlaceViewHolder)
                    it.displayName
                }
            }
            val address = searchPlace.location?.address.orEmpty()
            binding.placeSummary.text = address
            binding.placeSummary.setVisible(address.isNotBlank())
            // The distance value is converted to Double and formatted; a null distance leaves the
            // text empty, and the view is hidden by the line below.
            binding.placeDistance.text = searchPlace.distance?.let { it.value.toDouble().toDistanceString(context) }
            binding.placeDistance.setVisible(binding.placeDistance.text.isNotBlank(), false)

            // A click reports the search result to the view model with false, marking it as not a
            // recent place.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                    viewModel.onPlaceClick(searchPlace, false)
                })
        }

    }

    /**
     * Carries the new AddressedLocation that favoritesLocationLauncher returns to the caller with
     * CHANGE_FAVORITES_LOCATION.
     */
    @JsonClass(generateAdapter = true)
    data class ResultChangeFavoritesLocation(
        val location: AddressedLocation,
    ) : ResultIntentKeys

    /**
     * Each code takes its value from next() as the object initializes, in declaration order:
     * SEARCH_PLACE first, then CHANGE_FAVORITES_LOCATION. Reordering them may change the values
     * callers compare against.
     */
    object ResultCodes : ActivityResultCodes() {
        val SEARCH_PLACE = next()
        val CHANGE_FAVORITES_LOCATION = next()
    }

}
