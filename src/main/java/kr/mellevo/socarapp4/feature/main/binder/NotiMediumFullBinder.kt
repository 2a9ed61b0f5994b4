/*
 * Binds a full-width notice item: a root click tied to a named action, a title, an underlined
 * subtitle and an image.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import app.uri.spanUnderLine
import main.binder.items.NotiMediumFullItem
import mellevo.Mellevo.databinding.ItemMainNotiMediumFullBinding

class NotiMediumFullBinder : BaseItemBinder<ItemMainNotiMediumFullBinding, NotiMediumFullItem>() {

    companion object {
        private val lazyInstance = lazy { NotiMediumFullBinder() }
        fun getInstance(): NotiMediumFullBinder = lazyInstance.value
    }

    /**
     * The click is bound with an action name made of componentName plus "_goto_list", so "notice"
     * gives "notice_goto_list". When the subtitle or its value is null, the text is set to null,
     * which empties the view instead of keeping a recycled item's text.
     */
    override fun bindItem(
        inflater: LayoutInflater,
        binding: ItemMainNotiMediumFullBinding,
        item: NotiMediumFullItem,
        clickHandler: MainItemClickHandler,
    ) {

        // click listener
        binding.root.bindClickHandler(
            item,
            clickHandler,
            listOf(
                item.componentName,
                "goto_list"
            ).joinToString("_")
        )

        // title
        binding.itemTitle.setMainTextData(item.title)

        // sub title
        binding.itemSubtitle.text = item.subTitle?.value?.spanUnderLine()

        // image
        binding.itemImage.bindMainImage(item.image)
    }

    override fun createHolderFactory(): ItemHolder {
        return ItemHolder { layoutInflater, viewGroup, attachToParent ->
            ItemMainNotiMediumFullBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }
    }
}
