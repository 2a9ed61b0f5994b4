package config.domain

import rx.single.Irrelevant as BackPressEvent
import app.pref.transfer.PreferenceItem
import io.reactivex.Single as k0_2

/**
 * A named group of preference items that can be cleared together and looked up by item name.
 */
interface Domain {
    val domainName: String

    fun clear()

    fun clearSingle(): k0_2<BackPressEvent>

    fun getDefinedItem(itemName: String): PreferenceItem?
}
