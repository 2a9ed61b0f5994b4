/*
 * A bottom sheet dialog that shows a row of radio buttons, then the text entries of the chosen
 * group, then a closing tail row. The Builder stores titles and item groups and precomputes the
 * first list from group 0. onViewCreated installs the adapter and submits that list. Picking a
 * radio button rebuilds the list from the matching group and resubmits it. Tapping an entry pushes
 * its text into a processor that callers read through itemClicks().
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.annotation.ArrayRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import rx.single.observeOnMain
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.processors.PublishProcessor
import kr.mellevo.lib.view.design.widget.DesignRadioButton
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetSpinnerEntryBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerPopupBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerSelectionBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTailBinding
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter

class BottomSheetSelectionSpinnerPopup : BaseBottomSheetDialog() {

    /**
     * Index of the checked radio button. It is set on each radio click and read when the title row
     * is bound.
     */
    var selectedIndex: Int = 0
    var titles = listOf<String>()
    var itemGroups = listOf<List<String>>()
    /**
     * Default list when the Builder is not used: a Title with no labels, so no radio buttons and
     * no entries, plus the tail row.
     */
    var items: List<ItemHolder> =
        (emptySequence<ItemHolder>() + ItemHolder.Title(listOf()) + ItemHolder.TailItem).toList()

    private var binding: BottomSheetSpinnerPopupBinding? = null

    /**
     * Uses binding!!, so calling this after onDestroyView throws. The safe cast yields null if the
     * RecyclerView holds some other adapter.
     */
    internal val adapter: ItemAdapter?
        get() = binding!!.recyclerView.adapter as? ItemAdapter

    internal val entryClicksSubject = PublishProcessor.create<CharSequence>()
    /**
     * Entry clicks that arrive while the subscriber has no outstanding demand are dropped, not
     * buffered.
     */
    fun itemClicks(): Flowable<CharSequence> = entryClicksSubject.onBackpressureDrop()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSpinnerPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the binding does not keep the destroyed view hierarchy; later binding!!
        // accesses will throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = ItemAdapter()
        binding!!.recyclerView.layoutManager = layoutManager
        // The title and tail rows appear at most once per list, so each pool keeps a single spare
        // holder.
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.TITLE.ordinal, 1)
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.ENTRY.ordinal, 20)
        binding!!.recyclerView.recycledViewPool.setMaxRecycledViews(ViewType.TAIL.ordinal, 1)

        // Each new view starts with the first radio button checked.
        selectedIndex = INDEX
        (binding!!.recyclerView.adapter as? ItemAdapter)?.submitList(items)
    }

    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The enum ordinal is the view type, and onInstantiateViewHolder maps it back through
            // values(). Both sides must keep using ordinal.
            return when (getItem(position)) {
                is ItemHolder.Entry -> ViewType.ENTRY
                is ItemHolder.TailItem -> ViewType.TAIL
                is ItemHolder.Title -> ViewType.TITLE
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            return when (ViewType.values()[viewType]) {
                ViewType.TITLE -> TitleViewHolder(parent)
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            }
        }
    }

    inner class TitleViewHolder(val parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Title, BottomSheetSpinnerSelectionBinding>(parent, BottomSheetSpinnerSelectionBinding::inflate) {
        override fun onBind(item: ItemHolder.Title, position: Int) {
            // Rebinding would otherwise append a second set of buttons to the group.
            binding.radioGroup.removeAllViews()

            // One button per label. Text and checked state are applied later, once all buttons
            // exist.
            item.areaExpressions.forEach {
                val view = this@BottomSheetSelectionSpinnerPopup.layoutInflater.inflate(
                    R.layout.bottom_sheet_radio_button,
                    parent,
                    false
                ) as DesignRadioButton

                binding.radioGroup.addView(view)
            }

            // Each radio button emits its own index when clicked
            val clicks = (0 until binding.radioGroup.childCount).map { index ->
                (binding.radioGroup.getChildAt(index) as RadioButton).clicks().map { index }
            }
                .let { Observable.merge(it) }
                .throttleUi()
                .observeOnMain()
                .onBackpressureLatest()
            // Example: with itemGroups [[a, b], [c]], clicking index 1 gives Title(titles),
            // Entry(c), TailItem. An index with no group only updates selectedIndex and leaves the
            // list unchanged.
            clicks
                .untilLifecycle(this)
                .subscribeBy(onNext = { index ->
                    this@BottomSheetSelectionSpinnerPopup.selectedIndex = index
                    itemGroups.getOrNull(index)?.let { group ->
                        items = (emptySequence<ItemHolder>() + ItemHolder.Title(titles) + group.map { ItemHolder.Entry(it) } + ItemHolder.TailItem).toList()
                        this@BottomSheetSelectionSpinnerPopup.adapter?.submitList(items)
                    }
                })

            // Child count equals areaExpressions.size, because exactly one button was added per
            // label, so indexing the list by child position is in range.
            repeat(binding.radioGroup.childCount) { index ->
                (binding.radioGroup.getChildAt(index) as RadioButton).apply {
                    isChecked = (this@BottomSheetSelectionSpinnerPopup.selectedIndex == index)
                    text = item.areaExpressions[index]
                }
            }
        }
    }

    inner class EntryViewHolder(parentView: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Entry, BottomSheetSpinnerEntryBinding>(parentView, BottomSheetSpinnerEntryBinding::inflate) {
        override fun onBind(item: ItemHolder.Entry, position: Int) {
            // Captured once per bind, so the click handler emits the text this row is currently
            // showing.
            val localText = item.localText
            binding.textView.text = localText

            // Each bind subscribes again. The subscription's end is governed by untilLifecycle on
            // this holder.
            binding.textView.clicks()
                .throttleUi()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = {
                    entryClicksSubject.onNext(localText)
                })
        }
    }

    inner class TailViewHolder(parentView: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.TailItem, BottomSheetSpinnerTailBinding>(parentView, BottomSheetSpinnerTailBinding::inflate) {
    }

    /**
     * The data classes compare by value, so two Titles with equal labels or two Entries with equal
     * text are equal.
     */
    sealed class ItemHolder : Item {
        data class Title(val areaExpressions: List<String>) : ItemHolder()
        data class Entry(val localText: String) : ItemHolder()
        object TailItem : ItemHolder()
    }

    enum class ViewType {
        TITLE,
        ENTRY,
        TAIL
    }

    class Builder(val context: Context) {
        private var titleList: List<String> = listOf()

        /**
         * Replaces any earlier title list rather than appending to it.
         */
        fun setTitle(titleList: List<String>) = apply {
            this.titleList = titleList
        }

        private var itemGroups: List<List<String>> = listOf()

        /**
         * Each inner list becomes the entries shown when the radio button at the same index is
         * chosen.
         */
        fun setItems(items: List<List<String>>) = apply {
            this.itemGroups = items
        }

        fun build(): BottomSheetSelectionSpinnerPopup {
            val bottomSheetDialog = BottomSheetSelectionSpinnerPopup().apply {
                titles = titleList
                itemGroups = this@Builder.itemGroups
                // itemGroups[INDEX] throws if no groups were set, so setItems must be given at
                // least one group before build(). Example: setItems([[a, b]]) yields
                // Title(titles), Entry(a), Entry(b), TailItem.
                items = (emptySequence<ItemHolder>() + ItemHolder.Title(titleList) + itemGroups[INDEX].map { ItemHolder.Entry(it) } + ItemHolder.TailItem).toList()
            }
            return bottomSheetDialog
        }

        /**
         * Each call builds a new popup, shown under TAG unless another tag is passed.
         */
        fun show(manager: FragmentManager, tag: String? = TAG): BottomSheetSelectionSpinnerPopup? =
            build().showSilent(manager, tag)

        /**
         * Reads a string-array resource and hands it to the list overload of setTitle.
         */
        fun setTitle(@ArrayRes titleListRes: Int): Builder = apply {
            context.resources.getStringArray(titleListRes)
                .toList()
                .also { setTitle(it) }
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the default fragment tag.
         */
        val TAG = BottomSheetSelectionSpinnerPopup::class.qualifiedName

        private const val INDEX = 0

        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
