/*
 * Gives a ratio string from the item's size, or null when itemSize is null.
 */
package main.binder.items

import kr.mellevo.socarapp4.feature.main.binder.toRatioString

internal fun CollectionItem.getRatioString(): String? =
    itemSize?.toRatioString()
