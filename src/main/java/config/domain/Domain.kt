/*
 * Contract for a named group of preference items that can be cleared and looked up by name.
 */
package config.domain

import rx.single.Irrelevant
import app.pref.transfer.PreferenceItem
import io.reactivex.Single

interface Domain {
    val domainName: String

    fun clear()

    fun clearSingle(): Single<Irrelevant>

    fun getDefinedItem(itemName: String): PreferenceItem?
}
