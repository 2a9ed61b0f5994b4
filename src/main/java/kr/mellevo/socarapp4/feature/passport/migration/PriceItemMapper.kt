/*
 * Turns one product order into a Price row carrying its name and price; MigrationOrderItemsBuilder
 * maps every order through it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.protocol.server.subscription.ProductOrder
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder.Price

object PriceItemMapper : (ProductOrder) -> Price {

    override fun invoke(it: ProductOrder): Price {
        return Price(it.name, it.price)
    }
}
