/*
 * Binds one tutorial carousel page by loading the item's imageRes with Glide into the binding's
 * root view. Glide ties the load to context, and a new load into the same view replaces its
 * earlier request.
 */
package app.tutorial.carousel

import android.view.ViewGroup
import com.bumptech.glide.Glide
import kr.mellevo.socarapp4.feature.main.tutorial.pages.carousel.TutorialCarouselItemHolder
import mellevo.Mellevo.databinding.ItemTutorialCarouselBinding
import ui.recycler.BindingItemViewHolder

class TutorialCarouselViewHolder(parent: ViewGroup) :
    BindingItemViewHolder<TutorialCarouselItemHolder, ItemTutorialCarouselBinding>(parent, ItemTutorialCarouselBinding::inflate) {
    override fun onBind(item: TutorialCarouselItemHolder, position: Int) {
        Glide.with(context).load(item.imageRes).into(binding.root)
    }
}
