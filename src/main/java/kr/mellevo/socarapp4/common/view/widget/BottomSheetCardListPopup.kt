/*
 * Shows a bottom-sheet dialog listing payment cards between a title row and a tail row, with the
 * preselected card checked. Cards that are not approved are shown with unable-state text. The
 * Builder collects the selected card and the card list, and build() assigns selectedCard and items
 * before the dialog is shown. onViewCreated then submits those items to the adapter. Tapping an
 * entry pushes its card into itemClickRelay, which callers read through itemClicks(), and then
 * dismisses the dialog.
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
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.getFullName
import app.lifecycle7.untilLifecycle
import io.reactivex.Flowable
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import io.reactivex.processors.PublishProcessor
import app.rxview.clicks
import mellevo.Mellevo.databinding.BottomSheetCardEntryBinding
import mellevo.Mellevo.databinding.BottomSheetCardTitleBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerPopupBinding
import mellevo.Mellevo.databinding.BottomSheetSpinnerTailBinding
import io.reactivex.rxkotlin.subscribeBy

class BottomSheetCardListPopup : BaseBottomSheetDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView, so any !! use outside that window
     * throws.
     */
    private var binding: BottomSheetSpinnerPopupBinding? = null

    /**
     * Compared by id with each entry's card to decide which row is checked; null leaves every row
     * unchecked.
     */
    internal var selectedCard: PaymentCard? = null

    /**
     * By default this holds only the title and tail, so a popup created without Builder.build()
     * shows no card rows.
     */
    private var items: List<ItemHolder> = emptySequence<ItemHolder>()
        .plus(ItemHolder.TitleItem)
        .plus(ItemHolder.TailItem)
        .toList()

    /**
     * A PublishProcessor delivers only the cards clicked after a caller subscribes; earlier clicks
     * are not replayed.
     */
    internal val itemClickRelay = PublishProcessor.create<PaymentCard>()

    fun itemClicks(): Flowable<PaymentCard> {
        // If a subscriber falls behind, only the newest clicked card is kept.
        return itemClickRelay.onBackpressureLatest()
    }

    // region [Lifecycle]
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = BottomSheetSpinnerPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the dialog holds no views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.apply {
            adapter = Adapter()
            this.layoutManager = layoutManager
            // Pool sizes are keyed by ordinal: one holder each is kept for title and tail, and up
            // to ten for card entries.
            recycledViewPool.setMaxRecycledViews(ViewType.TITLE.ordinal, 1)
            recycledViewPool.setMaxRecycledViews(ViewType.ENTRY.ordinal, 10)
            recycledViewPool.setMaxRecycledViews(ViewType.TAIL.ordinal, 1)
        }
        (binding!!.recyclerView.adapter as? Adapter)?.submitList(items)
    }
    // endregion

    private inner class Adapter : ViewBindingItemAdapter<ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // The when is exhaustive over the sealed ItemHolder, so a new subtype needs a branch
            // here. For example, an Entry yields ENTRY.ordinal, which is 1.
            return when (val item = getItem(position)) {
                is ItemHolder.TitleItem -> ViewType.TITLE
                is ItemHolder.Entry -> ViewType.ENTRY
                is ItemHolder.TailItem -> ViewType.TAIL
            }.ordinal
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> {
            // Turns the ordinal back into the enum, which works because getItemViewType returns
            // only ordinals. For example, 2 maps to TAIL.
            return when (ViewType.values()[viewType]) {
                ViewType.TITLE -> TitleViewHolder(parent)
                ViewType.ENTRY -> EntryViewHolder(parent)
                ViewType.TAIL -> TailViewHolder(parent)
            }
        }
    }

    private inner class EntryViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.Entry, BottomSheetCardEntryBinding>(
        parent,
        BottomSheetCardEntryBinding::inflate
    ) {
        override fun onBind(item: ItemHolder.Entry, position: Int) {
            val it = item.card

            // A row is checked when its card id equals selectedCard's id, and enabled only when
            // its state is APPROVED.
            val isSelected = selectedCard?.id == it.id
            val isEnable = it.state == PaymentCardState.APPROVED

            binding.apply {
                unableStateText.setVisible(isEnable.not())
                paymentCardItem.apply {
                    setChecked(isSelected)
                    setEnabled(isEnable)
                    setText(it.getFullName(this@EntryViewHolder.context))
                }
            }
            // A click subscription is made on every bind and is tied to this view holder through
            // untilLifecycle. throttleUi limits rapid repeated taps.
            binding.paymentCardItem.clicks()
                .throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onNext = { _ ->
                        // Publish the chosen card and close the popup
                        itemClickRelay.onNext(it)
                        dismiss()
                    }
                )
        }
    }

    private inner class TitleViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.TitleItem, BottomSheetCardTitleBinding>(
        parent,
        BottomSheetCardTitleBinding::inflate
    )

    private inner class TailViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, ItemHolder.TailItem, BottomSheetSpinnerTailBinding>(
        parent,
        BottomSheetSpinnerTailBinding::inflate
    )

    /**
     * The declaration order matters because the ordinals serve as RecyclerView view-type ids and
     * pool keys.
     */
    private enum class ViewType {
        TITLE,
        ENTRY,
        TAIL,
    }

    private sealed class ItemHolder : Item {
        object TitleItem : ItemHolder()
        object TailItem : ItemHolder()
        /**
         * Only entries carry data; the title and tail rows are single objects.
         */
        data class Entry(val card: PaymentCard) : ItemHolder()
    }

    class Builder(
        context: Context
    ) {
        private var selectCard: PaymentCard? = null
        private var paymentCards: List<PaymentCard> = emptyList()

        fun setSelectCard(selectCard: PaymentCard?) = apply {
            this@Builder.selectCard = selectCard
        }

        fun setPaymentCardList(paymentCards: List<PaymentCard>) = apply {
            this@Builder.paymentCards = paymentCards
        }

        /**
         * For example, cards a and b give [TitleItem, Entry(a), Entry(b), TailItem]. An empty list
         * gives only the title and tail.
         */
        fun build(): BottomSheetCardListPopup {
            return BottomSheetCardListPopup().apply {
                this@apply.selectedCard = this@Builder.selectCard
                this@apply.items = emptySequence<ItemHolder>()
                    .plus(ItemHolder.TitleItem)
                    .plus(
                        paymentCards.map {
                            ItemHolder.Entry(it)
                        }
                    )
                    .plus(ItemHolder.TailItem)
                    .toList()
            }
        }

        /**
         * The tag defaults to TAG, the class's qualified name.
         */
        fun show(
            manager: FragmentManager,
            tag: String? = TAG
        ) = build().showSilent(manager, tag)
    }

    companion object {
        /**
         * qualifiedName is nullable, so TAG has type String?.
         */
        val TAG = BottomSheetCardListPopup::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }
}
