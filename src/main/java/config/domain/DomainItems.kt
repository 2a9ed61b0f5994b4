/*
 * Runs the lookup when the Single is subscribed to, and emits IllegalArgumentException if the name
 * is undefined.
 */
package config.domain

import app.pref.transfer.PreferenceItem
import io.reactivex.Single

fun Domain.getItemSingle(itemName: String): Single<PreferenceItem> {
    return Single.fromCallable {
        val item = getDefinedItem(itemName)
        requireNotNull(item) { "Item is not defined. domainName=$domainName, itemName=$itemName" }
    }
}
