/*
 * Shows the address search for a start or end location and returns the chosen place. onInject
 * builds the component, and the module's callback hands over the view model so that onProvide can
 * seed it from the start intent arguments. onCreate marks the result as canceled, then binds
 * view-model relays to the views and view events to handler objects; each subscription ends with
 * the lifecycle. View-model signals toggle progress, cancel, return the chosen location or open
 * the FAQ page. SearchLocationAdapter draws header, place, divider, empty and footer rows from
 * ItemHolder items.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.os.Bundle
import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import app.dimension.dpToPx
import app.fileops.logError
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import app.view.rx.textChanges
import com.squareup.moshi.JsonClass
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.databinding.ActivitySearchLocationBinding
import mellevo.Mellevo.databinding.ItemSearchLocationEmptyBinding
import mellevo.Mellevo.databinding.ItemSearchLocationFooterBinding
import mellevo.Mellevo.databinding.ItemSearchLocationHeaderBinding
import mellevo.Mellevo.databinding.ItemSearchLocationPlaceBinding
import mellevo.Mellevo.databinding.ItemSearchLocationPlaceDividerBinding
import rx.single.observeOnMain
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Address search for the start or end location; answers with [ResultChangeLocation].
 */
class SearchLocationActivity : BaseBindingActivity<ActivitySearchLocationBinding>() {

    @Inject
    lateinit var viewModel: SearchLocationViewModel

    /**
     * Streams of the screen's own views log their failures, while place clicks, favourite clicks
     * and signals use dialogErrorFunctions.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Null until onCreate creates and attaches it.
     */
    var adapter: SearchLocationAdapter? = null

    override fun createBindingFactory() = BindingFactory(ActivitySearchLocationBinding::inflate)

    /**
     * ErrorFunctionsModule gets the activity through a lambda. SearchLocationModule gets the saved
     * state and a callback that seeds the provided model; anything that is not a
     * SearchLocationViewModel is ignored.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(SearchLocationModule(activity, savedInstanceState) {
                (it as? SearchLocationViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    private fun onProvide(model: SearchLocationViewModel) {
        try {
            // The extras key is the args class's qualified name, or its JVM name when it has none,
            // plus a fixed suffix; the caller must store StartArgs under the same key.
            val argsClass = StartArgs::class
            // Missing args fail the !! and args of the wrong type fail the cast; either one throws
            // into the catch below.
            val args = model.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            )!! as StartArgs
            // Each argument goes to its own relay; isStartPage true picks START and false picks
            // END.
            model.keyword.onNext(args.keyword.asOptional())
            model.pageType.onNext((if (args.isStartPage) SearchLocationViewModel.PageType.START else SearchLocationViewModel.PageType.END).asOptional())
            model.startLocation.onNext(args.startLocation.asOptional())
            model.endLocation.onNext(args.endLocation.asOptional())
            model.rentalOption.onNext(args.rentalOption.asOptional())
            model.isAfterReservation.onNext(args.isAfterReservation)
        } catch (e: Exception) {
            // A screen without valid arguments logs the error and closes.
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Canceled is set first, so leaving by back or by an early finish reports a cancel unless
        // a chosen location later sets a result.
        activity.setResult(RESULT_CANCELED)

        adapter = SearchLocationAdapter()
        binding.recyclerViewSearchLocation.adapter = adapter
        binding.recyclerViewSearchLocation.addOnScrollListener(ShadowScrollListener(this))

        // View-model streams are observed on the main thread because their handlers touch views.
        viewModel.items.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = AdapterListSubmitter(this))
        viewModel.favoritesLocationList.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = FavoritesListConsumer(this))
        // The page type is mapped to the header before the stream moves to the main thread.
        viewModel.pageType.flowable().map { PageHeaderMapper(this).invoke(it) }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = SearchLocationBinder(this))
        // Only the first keyword fills the input. Later keyword changes don't write back, so the
        // user's typing isn't overwritten.
        viewModel.keyword.first().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onSuccess = SetInputTextAction(this))
        viewModel.focusedInputSearchKeyword.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = DeleteIconVisibilityBinder(this))

        // throttleUi thins repeated clicks before the handler runs.
        binding.searchLocationDeleteIcon.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ClearInputTextAction(this))
        binding.searchLocationSubtitleText.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = FaqClickHandler(this))
        binding.buttonFavoritesLocationModify.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = FavoritesEditClickHandler(this))
        binding.background.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = FocusEaterLambda(this))
        binding.inputSearchLocation.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = TextFieldClickHandler(this))
        // The focus listener is a plain callback, not a stream, so untilLifecycle does not end it.
        binding.inputSearchLocation.setOnFocusChangeListener { _, focused -> SearchFocusHandler(this).invoke(focused) }
        // The first emission is dropped, and BackpressureStrategy.LATEST keeps only the newest
        // text when KeywordInputHandler falls behind.
        binding.inputSearchLocation.textChanges().skip(1).toFlowable(BackpressureStrategy.LATEST).untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = KeywordInputHandler(this))
        // Favourite taps report errors through a dialog, unlike the other view streams.
        binding.recyclerViewFavoritesLocation.entryClicks().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = FavoriteLocationClickHandler(this))

        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
    }

    override fun onResume() {
        super.onResume()
        // The favourites shortcut row is loaded on every resume, as the favourites list screen (opened from its edit
        // button) does, so favourites added or changed there show when coming back.
        viewModel.refreshFavoritesLocationList()
    }

    /**
     * Signals of any other kind fall through the when and are left unhandled.
     */
    private fun onSignal(signal: BaseViewModel.Signal) {
        when (signal) {
            is BaseViewModel.LoadingState -> ProgressToggler(this).invoke(signal)
            is BaseViewModel.EmptySignal -> ResultCancelHandler(this).invoke(signal)
            is SearchLocationViewModel.SelectLocationSignal -> LocationChangeResultSender(this).invoke(SelectLocationMapper(signal))
            is SearchLocationViewModel.LocationFAQWebViewSignal -> FaqWebViewLauncher(this).invoke(signal)
        }
    }

    /** Puts the cursor at the end of the text and moves the focus to the input. */
    fun initInputSearchLocation() {
        // A null text puts the cursor at 0.
        binding.inputSearchLocation.setSelection(binding.inputSearchLocation.text?.length ?: 0)
        SearchInputFocusAction(this).invoke(Unit)
    }

    inner class SearchLocationAdapter : ViewBindingItemAdapter<SearchLocationViewModel.ItemHolder>() {
        /**
         * SearchPlace and RecentPlace share VIEW_TYPE_PLACE, so PlaceViewHolder tells them apart
         * when binding.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is SearchLocationViewModel.ItemHolder.Header -> VIEW_TYPE_HEADER
            is SearchLocationViewModel.ItemHolder.EmptyPlace -> VIEW_TYPE_EMPTY
            is SearchLocationViewModel.ItemHolder.SearchPlace, is SearchLocationViewModel.ItemHolder.RecentPlace -> VIEW_TYPE_PLACE
            is SearchLocationViewModel.ItemHolder.Divider -> VIEW_TYPE_DIVIDER
            is SearchLocationViewModel.ItemHolder.Spacer -> VIEW_TYPE_FOOTER
        }

        /**
         * Any type not matched above, VIEW_TYPE_FOOTER included, gets a FooterViewHolder.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SearchLocationViewModel.ItemHolder, *, *> =
            when (viewType) {
                VIEW_TYPE_HEADER -> HeaderViewHolder(parent)
                VIEW_TYPE_EMPTY -> EmptyViewHolder(parent)
                VIEW_TYPE_PLACE -> PlaceViewHolder(parent)
                VIEW_TYPE_DIVIDER -> DividerViewHolder(parent)
                else -> FooterViewHolder(parent)
            }
    }

    inner class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<SearchLocationViewModel.ItemHolder, SearchLocationViewModel.ItemHolder.Header, ItemSearchLocationHeaderBinding>(
            parent, ItemSearchLocationHeaderBinding::inflate
        )

    inner class EmptyViewHolder(parent: ViewGroup) :
        BindingViewHolder<SearchLocationViewModel.ItemHolder, SearchLocationViewModel.ItemHolder.EmptyPlace, ItemSearchLocationEmptyBinding>(
            parent, ItemSearchLocationEmptyBinding::inflate
        )

    inner class DividerViewHolder(parent: ViewGroup) :
        BindingViewHolder<SearchLocationViewModel.ItemHolder, SearchLocationViewModel.ItemHolder.Divider, ItemSearchLocationPlaceDividerBinding>(
            parent, ItemSearchLocationPlaceDividerBinding::inflate
        )

    /**
     * Typed on the base ItemHolder because it binds both SearchPlace and RecentPlace.
     */
    inner class PlaceViewHolder(parent: ViewGroup) :
        BindingViewHolder<SearchLocationViewModel.ItemHolder, SearchLocationViewModel.ItemHolder, ItemSearchLocationPlaceBinding>(
            parent, ItemSearchLocationPlaceBinding::inflate
        ) {
        override fun onBind(item: SearchLocationViewModel.ItemHolder, position: Int) {
            // Any other item returns without binding.
            val place = when (item) {
                is SearchLocationViewModel.ItemHolder.SearchPlace -> item.searchPlace
                is SearchLocationViewModel.ItemHolder.RecentPlace -> item.recentPlace
                else -> return
            }
            binding.placeName.text = place.location?.displayName
            binding.placeSummary.text = place.location?.address
            // Example: a distance of 350 shows "350m"; a missing distance leaves the text null.
            binding.placeDistance.text = place.distance?.value?.let { "${it}m" }
            // A search result goes to SearchItemClickHandler; anything else reaching this point is
            // a RecentPlace, since other items returned above.
            val onClick: (Unit) -> Unit = when (item) {
                is SearchLocationViewModel.ItemHolder.SearchPlace -> SearchItemClickHandler(this@SearchLocationActivity, item)
                else -> SelectRecentPlaceAction(this@SearchLocationActivity, item as SearchLocationViewModel.ItemHolder.RecentPlace)
            }
            // A new click subscription is made on each bind and is ended by the view holder's
            // lifecycle.
            binding.itemBackground.clicks().throttleUi().untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = onClick)
        }
    }

    inner class FooterViewHolder(parent: ViewGroup) :
        BindingViewHolder<SearchLocationViewModel.ItemHolder, SearchLocationViewModel.ItemHolder.Spacer, ItemSearchLocationFooterBinding>(
            parent, ItemSearchLocationFooterBinding::inflate
        ) {
        override fun onBind(item: SearchLocationViewModel.ItemHolder.Spacer, position: Int) {
            // The footer's clear button runs DeleteHistoryDialogAction.
            binding.buttonClear.clicks().throttleUi().untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeleteHistoryDialogAction(this, this@SearchLocationActivity))
        }
    }

    /**
     * Read in onProvide under the class-name key; keyword is optional and every other field is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val keyword: String? = null,
        val isStartPage: Boolean,
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val rentalOption: CarRentalOption,
        val isAfterReservation: Boolean,
    ) : StartIntentKeys

    @JsonClass(generateAdapter = true)
    data class ResultChangeLocation(val searchedLocation: PinLocationDetail) : ResultIntentKeys

    /**
     * next() hands out distinct result codes, and CHANGE_LOCATION takes one of them.
     */
    object ChangeLocationResult : ResultCodes() {
        val CHANGE_LOCATION = next()
    }

    companion object {
        /**
         * getItemViewType and onInstantiateViewHolder must agree on these values, and the values
         * must stay distinct.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_EMPTY = 1
        private const val VIEW_TYPE_PLACE = 2
        private const val VIEW_TYPE_DIVIDER = 3
        private const val VIEW_TYPE_FOOTER = 4

        /**
         * Four dp in pixels, computed once when the companion object is initialised.
         */
        val spacing = dpToPx(4f)
    }
}
