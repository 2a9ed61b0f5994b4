/*
 * Represents a row of collection items, with one concrete subclass per layout variant. Each
 * subclass turns its V4 or V5 protocol items into CollectionItem in its constructor call. The
 * sealed when in assistant maps each subclass to its layout type. V4 variants carry no size, so
 * their expectedSize is null, while the V5 and V6 variants forward the protocol's component size.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v4.CollectionItemV4
import kr.mellevo.protocol.config.app.v5.CollectionItemV5
import kr.mellevo.socarapp4.feature.main.binder.MainLayoutType

sealed class CollectionComponent(
    val collection: List<CollectionItem>,
    private val size: Size? = null
) : MainComponent {

    /**
     * Computed once at construction from the mapped items, not on each read: true when at least
     * one item has blockAccess set, and false for an empty list.
     */
    override val hasBlockAccessItem: Boolean = collection.any { it.blockAccess }

    override val expectedSize: Size?
        get() = size

    /**
     * The when has no else branch, so adding a subclass without a matching entry here fails to
     * compile; keep each subclass paired with exactly one layout type.
     */
    override val assistant: MainLayoutType
        get() = when (this) {
            is MediumHalfV4Collection -> MainLayoutType.CollectionMediumHalfV4
            is SmallHalfV4Collection -> MainLayoutType.CollectionSmallHalfV4
            is MediumThirdV4Collection -> MainLayoutType.CollectionMediumThirdV4
            is SmallContainerV4Collection -> MainLayoutType.CollectionSmallContainerV4
            is SmallFullV4Collection -> MainLayoutType.CollectionSmallFullV4
            is SmallFourthV4Collection -> MainLayoutType.CollectionSmallFourthV4
            is LargeHalfV4Collection -> MainLayoutType.CollectionLargeHalfV4
            is ThirdV5Collection -> MainLayoutType.CollectionThirdV5
            is HalfV5Collection -> MainLayoutType.CollectionHalfV5
            is CarouselV5Collection -> MainLayoutType.CollectionCarouselV5
            is ContainerV5Collection -> MainLayoutType.CollectionContainerV5
            is CarouselV6Collection -> MainLayoutType.CollectionCarouselV6
            is FullV6Collection -> MainLayoutType.CollectionFullV6
        }

    /**
     * V4 variants pass no size, so the default null applies and expectedSize stays null for them.
     */
    class MediumHalfV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class SmallHalfV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class MediumThirdV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class SmallContainerV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class SmallFullV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class SmallFourthV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })
    class LargeHalfV4Collection(items: List<CollectionItemV4>) : CollectionComponent(items.map { CollectionItem(it) })

    class ContainerV5Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)

    class ThirdV5Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)

    class HalfV5Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)

    class CarouselV5Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)

    /**
     * CarouselV6Collection and FullV6Collection still take CollectionItemV5 items; they differ
     * from the V5 variants only in the layout type assistant returns.
     */
    class CarouselV6Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)

    class FullV6Collection(
        items: List<CollectionItemV5>,
        size: Size?
    ) : CollectionComponent(items.map { CollectionItem(it) }, size)
}
