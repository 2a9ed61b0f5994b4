/*
 * Shows a bottom-sheet dialog that lists address types in a RecyclerView between a title row and a
 * tail row, and publishes the type the user taps. The Builder builds the row list (Title, then one
 * Entry per address type, then Tail) and hands it to a new dialog instance. onViewCreated later
 * submits that list to the inner Adapter, which maps each row kind to a ViewType ordinal and back
 * to a view holder. Entry holders push clicks into itemClickSubject, and callers observe them
 * through itemClicks(). The binding field holds a view only between onCreateView and
 * onDestroyView.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import io.reactivex.Flowable
import app.ui.extensions.throttleUi
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import app.rxview.clicks
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.toTypeText
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetSpinnerEntryBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerPopupBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTailBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTitleBinding
import app.uri.emptyText

class BottomSheetAddressTypePopup : BaseBottomSheetDialog() {

    companion object {

        val TAG: String? = BottomSheetAddressTypePopup::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }

    // region Builder
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var items: List<AddressType> = emptyList()

        fun build(): BottomSheetAddressTypePopup {
            // When no title was set, the title row still exists but holds emptyText(), so the list
            // always starts with a Title row.
            val titleItem = ItemHolder.Title(title ?: emptyText())
            val entries = items.map { ItemHolder.Entry(it) }
            return BottomSheetAddressTypePopup().apply {
                // items is assigned as a plain field on the new instance rather than passed as a
                // fragment argument, so an instance created without the Builder keeps the default
                // list.
                this.items = (emptySequence<ItemHolder>()
                    .plus(titleItem)
                    .plus(entries)
                    .plus(ItemHolder.Tail)).toList()
            }
        }

        /**
         * Resolves the text resource with a null theme and delegates to the CharSequence overload.
         */
        fun setTitle(titleRes: Int): Builder {
            return setTitle(context.resources.getText(titleRes, null))
        }

        /**
         * The default argument is evaluated at call time through context, so setTitle() with no
         * argument uses R.string.choice.
         */
        fun setTitle(title: CharSequence = context.resources.getText(R.string.choice)): Builder {
            this.title = title
            return this
        }

        fun setItems(items: List<AddressType>): Builder {
            this.items = items
            return this
        }

        /**
         * Each call builds a fresh dialog from the Builder's current title and items.
         */
        fun show(manager: FragmentManager, tag: String? = TAG) = build().showSilent(manager, tag)
    }
    // endregion

    // region ItemHolder
    sealed class ItemHolder : Item {
        data class Title(val title: CharSequence) : ItemHolder()
        data class Entry(val addressType: AddressType) : ItemHolder()
        object Tail : ItemHolder()
    }
    // endregion

    // region ViewHolder
    inner class TitleViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.Title, BottomSheetSpinnerTitleBinding>(
        parent,
        BottomSheetSpinnerTitleBinding::inflate
    ) {
        override fun onBind(item: ItemHolder.Title, position: Int) {
            binding.textView.text = item.title
        }
    }

    inner class EntryViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.Entry, BottomSheetSpinnerEntryBinding>(
        parent,
        BottomSheetSpinnerEntryBinding::inflate
    ) {
        override fun onBind(item: ItemHolder.Entry, position: Int) {
            with(binding) {
                textView.text = item.addressType.toTypeText(resources)
                // A new click subscription is made on every bind. onErrorResumeNext ends the
                // stream quietly on error instead of reaching subscribeBy. onBackpressureLatest
                // keeps only the newest click when downstream lags.
                textView.clicks()
                    .throttleUi()
                    .onErrorResumeNext(Flowable.empty<Unit>())
                    .onBackpressureLatest()
                    .untilLifecycle(this@EntryViewHolder)
                    .subscribeBy(onNext = { itemClickSubject.onNext(item.addressType) })
            }
        }
    }

    inner class TailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.Tail, BottomSheetSpinnerTailBinding>(
        parent,
        BottomSheetSpinnerTailBinding::inflate
    )
    // endregion

    // region ViewType
    enum class ViewType {
        TITLE,
        ENTRY,
        TAIL,
    }
    // endregion

    // region Properties
    private var binding: BottomSheetSpinnerPopupBinding? = null
    /**
     * Fallback rows used until the Builder replaces them: an empty Title followed by Tail, with no
     * entries.
     */
    private var items: List<ItemHolder> = emptySequence<ItemHolder>()
        .plus(ItemHolder.Title(emptyText()))
        .plus(ItemHolder.Tail)
        .toList()

    /**
     * As a PublishProcessor, it delivers only the clicks emitted after a subscriber attaches;
     * earlier taps are not replayed.
     */
    internal val itemClickSubject = PublishProcessor.create<AddressType>()
    // endregion

    // region Life Cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetSpinnerPopupBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog holds no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = super.onViewCreated(view, savedInstanceState).also {
        val layoutManager = LinearLayoutManager(context)
        // binding is expected to be set here because onCreateView assigned it first.
        binding!!.recyclerView.adapter = Adapter()
        binding!!.recyclerView.layoutManager = layoutManager
        // Pool limits are keyed by ViewType ordinal, the same integers getItemViewType returns, so
        // the two must stay in step.
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.TITLE.ordinal, 1)
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.ENTRY.ordinal, 10)
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.TAIL.ordinal, 1)
        (binding!!.recyclerView.adapter as? Adapter)?.submitList(items)
    }

    inner class Adapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            val viewType = when (item) {
                is ItemHolder.Title -> ViewType.TITLE
                is ItemHolder.Entry -> ViewType.ENTRY
                is ItemHolder.Tail -> ViewType.TAIL
            }
            // Returns the enum ordinal as the view type. For example, an Entry at position 1
            // yields ENTRY.ordinal, which is 1.
            return viewType.ordinal
        }

        /**
         * values()[viewType] turns the ordinal back into the enum. An integer outside 0..2 would
         * throw ArrayIndexOutOfBoundsException.
         */
        override fun onInstantiateViewHolder(viewGroup: ViewGroup, viewType: Int) = when (ViewType.values()[viewType]) {
            ViewType.TITLE -> TitleViewHolder(viewGroup)
            ViewType.ENTRY -> EntryViewHolder(viewGroup)
            ViewType.TAIL -> TailViewHolder(viewGroup)
        }
    }
    // endregion

    fun itemClicks(): Flowable<AddressType> = itemClickSubject.onBackpressureDrop()
}
