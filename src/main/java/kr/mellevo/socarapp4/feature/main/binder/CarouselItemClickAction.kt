package kr.mellevo.socarapp4.feature.main.binder

// Forwards a click on a carousel image item to the main item click handler
class CarouselItemClickAction(
    private val binder: CollectionCarouselV5Binder.ImageViewHolder,
    private val item: CollectionCarouselV5Binder.CarouselItemHolder.ImageItem
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // The null second argument is passed to the handler on every carousel image click.
        binder.clickHandler.handleMainItemClick(item.model, null)
    }
}
