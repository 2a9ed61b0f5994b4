/*
 * Shows a collection as a horizontal image carousel inside a main-screen item. bindItem sets up
 * the inner RecyclerView with a CarouselAdapter and a horizontal layout, then submits one
 * ImageItem per CollectionItem. The adapter has a single view type and builds a CarouselViewHolder
 * for it. The holder loads each image scaled to the carousel's height, and it sends throttled
 * haptic clicks to an ImageItemClickHandler until its lifecycle ends. The companion keeps one
 * lazily created binder and the pixel sizes for padding and spacing.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dimension.DimensionUtils
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import main.binder.items.CollectionComponent.CarouselV6Collection
import main.binder.items.CollectionItem
import kr.mellevo.protocol.config.app.Size
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.Item
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.hapticFeedbackClicks
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV6Binding
import mellevo.Mellevo.databinding.ItemMainComponentCarouselV6PieceBinding

class CollectionCarouselV6Binder : ItemBinder<ItemMainComponentCarouselV6Binding, CarouselV6Collection>() {

    override fun createHolderFactory(): ItemBinder<ItemMainComponentCarouselV6Binding, CarouselV6Collection>.InflaterHolder {
        return InflaterHolder(ItemMainComponentCarouselV6Binding::inflate)
    }

    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainComponentCarouselV6Binding,
        item: CarouselV6Collection,
        clickHandler: MainItemClickHandler,
    ) {
        // A new adapter is created on every bind, and its click handler is passed on to each view
        // holder it builds.
        binding.recyclerView.adapter = CarouselAdapter(clickHandler)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // With no animator, list changes are applied without item animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(CarouselV6ItemDecoration(binding))
        (binding.recyclerView.adapter as? CarouselAdapter)?.submitList(
            item.collection.map { CarouselItemHolder.ImageItem(it) },
        )
    }

    class CarouselAdapter(
        val clickHandler: MainItemClickHandler,
    ) : ViewBindingItemAdapter<CarouselItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // The when is exhaustive over the sealed class, so adding a subtype will fail to
            // compile until it is given a view type here.
            return when (getItem(position)) {
                is CarouselItemHolder.ImageItem -> CarouselItemViewType.DEFAULT.viewType
            }
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CarouselItemHolder, *, *> {
            // The view type is used as an index into values(), so this depends on each constant's
            // viewType matching its ordinal; any other value throws.
            return when (CarouselItemViewType.values()[viewType]) {
                CarouselItemViewType.DEFAULT -> CarouselViewHolder(clickHandler, parent)
            }
        }
    }

    enum class CarouselItemViewType : ViewTypeProvider {
        DEFAULT,
    }

    sealed class CarouselItemHolder : Item {
        data class ImageItem(val model: CollectionItem) : CarouselItemHolder()
    }

    class CarouselViewHolder(
        val clickHandler: MainItemClickHandler,
        private val parent: ViewGroup,
    ) : BindingViewHolder<CarouselItemHolder, CarouselItemHolder, ItemMainComponentCarouselV6PieceBinding>(
        parent,
        ItemMainComponentCarouselV6PieceBinding::inflate,
    ) {
        override fun onBind(data: CarouselItemHolder, position: Int) {
            // ImageItem is the only subtype, so this cast always succeeds and smart-casts data for
            // the rest of the method.
            data as CarouselItemHolder.ImageItem

            data.model.image?.let { uri ->
                binding.itemImage.bindMainImage(
                    image = uri,
                    // Scale the item to the carousel's height, keeping its aspect ratio
                    size = data.model.itemSize?.run {
                        // Both heights are checked so there is no division by zero and no zero
                        // size before the parent is laid out. For example, a 300 parent height and
                        // a 400×200 item give 300*400/200 = 600 by 300. If either height is zero,
                        // the size is null.
                        if (parent.height != 0 && height != 0) {
                            Size(
                                width = parent.height * width / height,
                                height = parent.height,
                            )
                        } else {
                            null
                        }
                    },
                )
            }

            // Each emitted click is passed to clickHandler.errorFunctions for errors, and
            // repeatWhen subscribes again when the stream ends. Backpressure keeps only the latest
            // click, and the subscription is tied to this holder's lifecycle.
            binding.root
                .hapticFeedbackClicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = clickHandler.errorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = clickHandler.errorFunctions.onError,
                    onNext = ImageItemClickHandler(this, data),
                )

            // When access is blocked, the root is not clickable.
            binding.root.isClickable = !data.model.blockAccess
        }
    }

    companion object {
        /**
         * There is one shared binder, created the first time it is used.
         */
        val instance by lazy { CollectionCarouselV6Binder() }
        /**
         * Both values are converted once, from 16 dp and 12 dp, into pixels.
         */
        val sidePadding = DimensionUtils.dpToPx(16f)
        val itemSpacing = DimensionUtils.dpToPx(12f)
    }
}
