package config.domain

import app.event.BackPressEvent
import app.pref.transfer.PreferenceItem
import el.k0_2

/**
 * A named group of preference items that can be cleared together and looked up by item name.
 */
interface Domain {
    val domainName: String

    fun clear()

    fun clearSingle(): k0_2<BackPressEvent>

    fun getDefinedItem(itemName: String): PreferenceItem?
}
