/*
 * Binds a main-screen carousel component as a horizontal RecyclerView in which each piece shows
 * the image of one CollectionItem. bindItem installs a CarouselAdapter, a horizontal
 * LinearLayoutManager and an item decoration, then submits one ImageItem per model in the
 * component's collection. The adapter maps every item to the DEFAULT view type, which builds an
 * ImageViewHolder sharing the binder's click handler. Each holder sizes its image from the
 * parent's height and sends throttled haptic clicks to CarouselItemClickAction until the holder's
 * lifecycle ends.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dimension.dpToPx
import app.lifecycle7.untilLifecycle
import app.rxview.hapticFeedbackClicks
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.config.app.Size
import main.binder.items.CollectionComponent
import main.binder.items.CollectionItem
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV5Binding
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV5PieceBinding
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class CollectionCarouselV5Binder :
    ItemBinder<ItemMainComponentCarouselV5Binding, CollectionComponent.CarouselV5Collection>() {
    companion object {
        /**
         * Created on first access and shared afterwards.
         */
        val instance: CollectionCarouselV5Binder by lazy { CollectionCarouselV5Binder() }

        /**
         * Both are converted from dp to pixels once, when the companion is initialised.
         */
        val startPaddingPx = 16f.dpToPx()
        val itemSpacingPx2 = 12f.dpToPx()
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainComponentCarouselV5Binding,
        item: CollectionComponent.CarouselV5Collection,
        clickHandler: MainItemClickHandler,
    ) {
        // A new adapter and layout manager are installed on every bind, so nothing is carried over
        // from an earlier component.
        binding.recyclerView.adapter = CarouselAdapter(clickHandler)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // Without an animator, list updates appear without change animations.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.addItemDecoration(CarouselV5ItemDecoration(binding))
        (binding.recyclerView.adapter as? CarouselAdapter)?.let { adapter ->
            adapter.submitList(
                item.collection.map { model ->
                    CarouselItemHolder.ImageItem(model)
                },
            )
        }
    }

    override fun createHolderFactory() = ItemHolder(ItemMainComponentCarouselV5Binding::inflate)

    sealed class CarouselItemHolder : Item {
        data class ImageItem(val model: CollectionItem) : CarouselItemHolder()
    }

    class CarouselAdapter(
        val clickHandler: MainItemClickHandler,
    ) : ViewBindingItemAdapter<CarouselItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is CarouselItemHolder.ImageItem -> CarouselItemViewType.DEFAULT.viewType
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<CarouselItemHolder, *, *> {
            // The enum is looked up by its index in values(), so the viewType returned by
            // getItemViewType must equal that index, which is 0 for DEFAULT.
            return when (CarouselItemViewType.values()[viewType]) {
                CarouselItemViewType.DEFAULT -> ImageViewHolder(clickHandler, parent)
            }
        }
    }

    enum class CarouselItemViewType : ViewTypeProvider {
        DEFAULT,
    }

    class ImageViewHolder(
        val clickHandler: MainItemClickHandler,
        private val parent: ViewGroup,
    ) : BindingViewHolder<CarouselItemHolder, CarouselItemHolder.ImageItem, ItemMainComponentCarouselV5PieceBinding>(parent, ItemMainComponentCarouselV5PieceBinding::inflate) {
        override fun onBind(
            item: CarouselItemHolder.ImageItem,
            position: Int,
        ) {
            // Models without an image skip image binding but still get a click subscription below.
            item.model.image?.let { image ->
                with(binding.itemImage) {
                    bindMainImage(
                        image = image,
                        size =
                            item.model.itemSize?.let { itemSize ->
                                // 비율 맞지 않을 때 이미지 본래 비율 반영
                                if (this@ImageViewHolder.parent.height != 0 && itemSize.height != 0) {
                                    // The width is scaled to keep the model's aspect ratio at the
                                    // parent's height: itemSize 300x200 with a parent height of
                                    // 150 gives Size(300*150/200 = 225, 150). Integer division
                                    // truncates the width.
                                    Size(itemSize.width * this@ImageViewHolder.parent.height / itemSize.height, this@ImageViewHolder.parent.height)
                                } else {
                                    // The size is null when itemSize is missing or either height
                                    // is 0.
                                    null
                                }
                            },
                    )
                }
            }

            // Errors go to clickHandler.errorFunctions, and the stream is resumed and repeated
            // when it ends. Only the latest click is kept under backpressure. Clicks arrive on the
            // main thread and are disposed with the holder's lifecycle.
            binding.root
                .hapticFeedbackClicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = clickHandler.errorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = clickHandler.errorFunctions.onError,
                    onNext = CarouselItemClickAction(this, item),
                )

            // Pieces with blockAccess get a non-clickable root.
            binding.root.isClickable = !item.model.blockAccess
        }
    }
}
