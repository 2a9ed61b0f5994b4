/*
 * Binds a spacer component into a transparent container. The container's minimum height is the
 * item's height in dp, converted to pixels. One binder instance is created lazily on first access
 * and shared by every caller.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.dimension.dpToPx
import main.binder.items.HorizontalSpacerComponent
import mellevo.Mellevo.databinding.ItemMainContainerTransparentBgBinding

class ContainerTransparentBgBinder : ItemBinder<ItemMainContainerTransparentBgBinding, HorizontalSpacerComponent>() {

    override fun bindItem(inflater: LayoutInflater, binding: ItemMainContainerTransparentBgBinding, item: HorizontalSpacerComponent, clickHandler: ClickHandler) {
        binding.root.minHeight = dpToPx(item.height)
    }

    /**
     * Holders for this binder are created by inflating the transparent-container layout binding.
     */
    override fun createHolderFactory() = InflaterHolder(ItemMainContainerTransparentBgBinding::inflate)

    companion object {
        val instance by lazy { ContainerTransparentBgBinder() }
    }
}
