/*
 * Function object that, when invoked, passes its image item's model to the carousel holder's click
 * handler with no deep-link URL.
 */
package kr.mellevo.socarapp4.feature.main.binder

/** [CollectionCarouselV6Binder.CarouselItemHolder.ImageItem]을 클릭할 때 호출되는 람다 */
class ImageItemClickHandler(
    private val binder: CollectionCarouselV6Binder.CarouselViewHolder,
    private val item: CollectionCarouselV6Binder.CarouselItemHolder.ImageItem,
) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        binder.clickHandler.handleMainItemClick(item.model, null)
    }
}
