/*
 * A function object that reads the item's name only when it is invoked.
 */
package config.domain

import app.pref.transfer.PreferenceItem

internal class DuplicateItemMessage(private val item: PreferenceItem) :
    () -> Any {
    override fun invoke(): Any {
        return "Item is already defined. itemName=${item.itemName}"
    }
}
