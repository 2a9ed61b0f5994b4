package app.tutorial.carousel

import android.view.ViewGroup
import kr.mellevo.socarapp4.feature.main.tutorial.pages.carousel.TutorialCarouselItemHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Reports a fixed count of 1000 whenever the list holds any items.
 */
class TutorialCarouselAdapter : ViewBindingItemAdapter<TutorialCarouselItemHolder>() {
    // Wraps the position around the list so the carousel appears endless.
    override fun getItem(position: Int) = currentList[position % currentList.size]
    override fun getItemCount() = if (currentList.isEmpty()) 0 else ITEM_SIZE
    /**
     * Every row uses one view type, so holders are shared across all positions.
     */
    override fun getItemViewType(position: Int) = 0
    override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int) = TutorialCarouselViewHolder(parent)

    companion object { const val ITEM_SIZE = 1000 }
}
