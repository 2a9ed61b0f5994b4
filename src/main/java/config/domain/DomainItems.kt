package config.domain

import app.pref.transfer.PreferenceItem
import io.reactivex.Single as k0_2

fun Domain.getItemSingle(itemName: String): k0_2<PreferenceItem> {
    // The item lookup is deferred until subscription; a missing item fails with
    // IllegalArgumentException.
    return k0_2.fromCallable {
        val item = getDefinedItem(itemName)
        requireNotNull(item) { "Item is not defined. domainName=$domainName, itemName=$itemName" }
    }
}
