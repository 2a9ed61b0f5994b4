/*
 * Closed set of row kinds for the history list: bundle purchases, car rentals, bike rides, a
 * footer, a divider and a loading row. Only BundleHistory and History override identityEquals, and
 * each matches on its record's id, so a row still counts as the same item when its other fields
 * change. Data-class equals still compares every field, so such rows can be the same item yet
 * unequal.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem
import ui.recycler.Item

sealed class HistoryItemHolder : Item {
    data class BundleHistory(val purchase: Purchase) : HistoryItemHolder() {
        override fun identityEquals(other: Item): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BundleHistory) {
                return false
            }
            return this.purchase.id == other.purchase.id
        }
    }

    /**
     * identityEquals ignores currentId. Two rows for rental "a" with currentId "x" and null are
     * the same item but not equal.
     */
    data class History(val carRental: CarRentalCompact, val currentId: String?) : HistoryItemHolder() {
        override fun identityEquals(other: Item): Boolean {
            if (this === other) {
                return true
            }
            if (other !is History) {
                return false
            }
            return this.carRental.id == other.carRental.id
        }
    }

    data class BikeHistory(val ridingHistoryItem: RidingHistoryItem) : HistoryItemHolder()

    data class Footer(val canLoadMore: Boolean, val historyMode: HistoryType) : HistoryItemHolder()
    object Divider : HistoryItemHolder()
    object Loading : HistoryItemHolder()
}
