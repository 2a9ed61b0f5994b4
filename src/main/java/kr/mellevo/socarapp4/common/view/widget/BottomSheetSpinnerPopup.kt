/*
 * Shows a list of choices in a bottom sheet, as an optional title row, one row per choice and a
 * closing tail row in a RecyclerView. Builder turns a title and the choice texts into that row
 * list, in the order title, entries, tail. It assigns the list before the dialog is shown, because
 * onViewCreated submits it only once. Tapping an entry pushes that entry's index into
 * clicksSubject, which callers read through itemClicks, and then dismisses the sheet. The subject
 * does not replay, so a caller that subscribes late misses any earlier taps.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetSpinnerEntryBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerPopupBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTailBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTitleBinding
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter

class BottomSheetSpinnerPopup : BaseBottomSheetDialog() {

    companion object {
        /**
         * The default tag that Builder.show passes when no tag is given.
         */
        val TAG = BottomSheetSpinnerPopup::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }

    /**
     * This is non-null only between onCreateView and onDestroyView, and the !! accesses in this
     * class depend on that window.
     */
    private var binding: BottomSheetSpinnerPopupBinding? = null

    /**
     * The default list holds only the TailItem, so a popup made without Builder shows just the
     * tail row.
     */
    var items: List<SpinnerItem> = (emptySequence<SpinnerItem>() + SpinnerItem.TailItem).toList()

    internal val clicksSubject: PublishProcessor<Int> = PublishProcessor.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSpinnerPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * If the subscriber has not requested more, indices are dropped rather than buffered.
     */
    fun itemClicks(): Flowable<@JvmSuppressWildcards Int> = clicksSubject.onBackpressureDrop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
          val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.apply {
            adapter = ItemAdapter()
            layoutManager = linearLayoutManager
            // Each list has at most one title and one tail, so the pool keeps one spare of each
            // and up to ten entry rows.
            recycledViewPool.run {
                setMaxRecycledViews(ViewType.TITLE.ordinal, 1)
                setMaxRecycledViews(ViewType.ENTRY.ordinal, 10)
                setMaxRecycledViews(ViewType.TAIL.ordinal, 1)
            }
        }
        (binding!!.recyclerView.adapter as? ItemAdapter)?.run {
            // The list is handed over once, so changing items after the view exists does not
            // update the rows.
            submitList(items)
        }
    }

    sealed class SpinnerItem : Item {
        class TitleItem(
            val title: CharSequence
        ) : SpinnerItem()

        class EntryItem(val content: CharSequence, val offset: Int) : SpinnerItem()
        object TailItem : SpinnerItem()
    }

    inner class ItemAdapter : ViewBindingItemAdapter<SpinnerItem>() {

        /**
         * The ordinal is the view type number, and onInstantiateViewHolder maps it back with
         * values()[viewType]. Both methods therefore depend on the order of the ViewType
         * constants.
         */
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is SpinnerItem.EntryItem -> ViewType.ENTRY
                is SpinnerItem.TitleItem -> ViewType.TITLE
                is SpinnerItem.TailItem -> ViewType.TAIL
            }.ordinal

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SpinnerItem, *, *> {
            return when (ViewType.values()[viewType]) {
                ViewType.TITLE -> TitleViewHolder(parent)
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            }
        }
    }

    inner class TitleViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<SpinnerItem, SpinnerItem.TitleItem, BottomSheetSpinnerTitleBinding>(
        parent,
        BottomSheetSpinnerTitleBinding::inflate
    ) {
        override fun onBind(item: SpinnerItem.TitleItem, position: Int) {
            binding.textView.text = item.title
        }
    }

    inner class EntryViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<SpinnerItem, SpinnerItem.EntryItem, BottomSheetSpinnerEntryBinding>(
        parent,
        BottomSheetSpinnerEntryBinding::inflate
    ) {
        override fun onBind(item: SpinnerItem.EntryItem, position: Int) {
            binding.textView.text = item.content
            // A new click subscription is made on every bind, bounded by untilLifecycle on this
            // holder. The emitted value is the entry's offset, not its adapter position. For
            // example, with a title row, the second choice sits at position 2 but emits 1.
            binding.textView.clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = {
                    clicksSubject.offer(item.offset)
                    dismiss()
                })
        }
    }

    /**
     * The tail row binds no data and only shows its inflated layout.
     */
    inner class TailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<SpinnerItem, SpinnerItem.TailItem, BottomSheetSpinnerTailBinding>(
        parent,
        BottomSheetSpinnerTailBinding::inflate
    )

    enum class ViewType {
        TITLE, ENTRY, TAIL
    }

    class Builder(private val context: Context) {

        private var title: CharSequence? = null
        private var items: Array<CharSequence> = emptyArray()

        fun setTitle(@StringRes res: Int): Builder = apply {
            setTitle(context.getText(res))
        }

        /**
         * When called with no argument, the title falls back to the R.string.choice text.
         */
        fun setTitle(title: CharSequence = context.getText(R.string.choice)) = apply {
            this.title = title
        }

        fun setItems(@ArrayRes res: Int): Builder = apply {
            setItems(context.resources.getTextArray(res))
        }

        fun setItems(items: Array<CharSequence>) = apply {
            this.items = items
        }

        /**
         * For example, title "Pick" with items ["A", "B"] gives [TitleItem, EntryItem("A", 0),
         * EntryItem("B", 1), TailItem]. With no title set, the title row is left out.
         */
        fun build() = BottomSheetSpinnerPopup().also { dialog ->
            dialog.items = mutableListOf<SpinnerItem>().apply {
                title?.let(SpinnerItem::TitleItem)?.let(::add)
                items.forEachIndexed { index, content ->
                    add(SpinnerItem.EntryItem(content, index))
                }
                add(SpinnerItem.TailItem)
            }
        }

        /**
         * Each call builds a new dialog and returns whatever showSilent returns, which may be
         * null.
         */
        fun show(manager: FragmentManager, tag: String? = TAG): BottomSheetSpinnerPopup? = build().showSilent(manager, tag)
    }

}
