/*
 * Shows favorite locations as a horizontal row of icon-and-name entries and publishes the location
 * behind each tapped entry. Every constructor runs initViews, which installs the adapter, layout
 * manager, pool sizes and decoration, so setData can push items right away. setData stores the
 * list, and the property setter wraps each location in an EntryItem and submits it. Entry view
 * holders push throttled clicks into one shared processor, which callers read through entryClicks.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.shortcut

import gt.ActivityFinisher
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.device2.getColorCompat
import app.dimension.DimensionUtils
import io.reactivex.processors.PublishProcessor.create
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.lib.view.design.widget.DesignRecyclerView
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.server.location.FavoritesLocation.Type
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemFavoritesLocationShortcutEntryBinding
import app.ui.extensions.throttleUi

class FavoritesLocationShortcutRecyclerView : DesignRecyclerView {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    companion object {
        /**
         * Pixel value of 12 dp, computed once when the companion is first loaded.
         */
        val itemSpacing = DimensionUtils.dpToPx(12)
    }

    /**
     * Each constant's ordinal is used as the RecyclerView view type; poolSize defaults to 5.
     */
    private enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        ENTRY
    }

    private var favoritesLocations = emptyList<FavoritesLocation>()
    set(value) {
        field = value
        getShortcutAdapter()?.submitList(getItems())
    }

    /**
     * Serialized so onNext calls from several entry click subscriptions don't overlap; a publish
     * processor keeps no buffer, so clicks with no subscriber are lost.
     */
    private val entryClicksSubject = create<FavoritesLocation>().toSerialized()

    /**
     * A slow subscriber receives only the newest pending click.
     */
    fun entryClicks() = entryClicksSubject.onBackpressureLatest()

    private fun getShortcutAdapter() = adapter as? ShortcutAdapter

    private fun getItems() = favoritesLocations.map(ShortcutItem::EntryItem)

    private fun initViews() {
        adapter = ShortcutAdapter()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAnimator = null
        ViewType.values().forEach {
            ActivityFinisher.setPoolSize(it, 1, recycledViewPool, it.viewType)
        }
        addItemDecoration(ShortcutItemDecoration())
    }

    fun setData(favoritesLocationList: List<FavoritesLocation>) {
        favoritesLocations = favoritesLocationList
    }

    inner class ShortcutAdapter : ViewBindingItemAdapter<ShortcutItem>() {
        /**
         * EntryItem is the only subclass, so every position yields ENTRY's ordinal, which
         * onInstantiateViewHolder turns back into a constant by indexing values().
         */
        override fun getItemViewType(position: Int) =
            when (getItem(position)) {
                is ShortcutItem.EntryItem -> ViewType.ENTRY
            }.ordinal

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ShortcutItem, *, *> {
            return when (ViewType.values()[viewType]) {
                ViewType.ENTRY -> EntryViewHolder(
                    parent
                )
            }
        }

        inner class EntryViewHolder(parent: ViewGroup) :
            BindingViewHolder<ShortcutItem, ShortcutItem.EntryItem, ItemFavoritesLocationShortcutEntryBinding>(
                parent,
                ItemFavoritesLocationShortcutEntryBinding::inflate
            ) {
            override fun onBind(item: ShortcutItem.EntryItem, position: Int): Unit = with(binding) {
                // An entry whose location has a null id is drawn with disablePlaceholder for both
                // icon tint and name, e.g. a HOME entry without an id shows the home icon in that
                // colour.
                val isSet = item.data.id != null
                val iconRes = when (item.data.type) {
                    Type.HOME -> R.drawable.ic_18_home
                    Type.COMPANY -> R.drawable.ic_18_office
                    Type.ETC -> R.drawable.ic_18_star
                    Type.UNKNOWN_FAVORITES_LOCATION_TYPE -> R.drawable.ic_18_star
                }
                val colorRes =
                    if (isSet) R.color.secondary else R.color.disablePlaceholder
                iconFavoritesLocation.setImageResource(iconRes)
                iconFavoritesLocation.imageTintList =
                    context.getColorStateList(colorRes)
                nameFavoritesLocation.text = item.data.name
                nameFavoritesLocation.setTextColor(context.getColorCompat(colorRes))
                // Clicks are throttled, reduced to the latest under backpressure and bound to this
                // holder's lifecycle before the bound location is forwarded.
                root.clicks()
                    .throttleUi()
                    .onBackpressureLatest()
                    .untilLifecycle(this@EntryViewHolder)
                    .subscribeBy {
                        entryClicksSubject.onNext(item.data)
                    }
            }
        }
    }

    sealed class ShortcutItem : Item {
        class EntryItem(val data: FavoritesLocation) : ShortcutItem()
    }
}
