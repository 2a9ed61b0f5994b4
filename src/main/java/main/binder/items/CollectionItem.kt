/*
 * Flattens V4 and V5 protocol collection items into one shape with default values, so callers read
 * the same fields whichever version the item came from.
 */
package main.binder.items

import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.CollectionItemV4
import kr.mellevo.protocol.config.app.v4.TagV4
import kr.mellevo.protocol.config.app.v5.CollectionItemV5

open class CollectionItem(
    override val componentName: String = "",
    override val actionUrl: String = "",
    override val blockAccess: Boolean = false,
    val image: Image? = null,
    val title: Text? = null,
    val subTitle: Text? = null,
    val tag: TagV4? = null,
    val itemSize: Size? = null
) : ComponentItem {

    /**
     * V4 items have no item size, so itemSize stays null and getRatioString returns null for them.
     */
    constructor(itemV4: CollectionItemV4) : this(
        componentName = itemV4.componentName,
        actionUrl = itemV4.actionUrl,
        blockAccess = itemV4.blockAccess?.value ?: false,
        image = itemV4.image,
        title = itemV4.title,
        subTitle = itemV4.subTitle,
        tag = itemV4.tag
    )

    /**
     * Only this constructor copies an item size into itemSize.
     */
    constructor(itemV5: CollectionItemV5) : this(
        componentName = itemV5.componentName,
        actionUrl = itemV5.actionUrl,
        blockAccess = itemV5.blockAccess?.value ?: false,
        image = itemV5.image,
        title = itemV5.title,
        subTitle = itemV5.subTitle,
        tag = itemV5.tag,
        itemSize = itemV5.itemSize
    )
}
