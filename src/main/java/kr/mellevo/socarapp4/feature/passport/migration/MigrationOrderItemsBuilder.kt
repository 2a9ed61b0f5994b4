/*
 * Builds the flat list of payment rows for a migration order view: a leading Spacer, one Price per
 * order, a Divider, the Total, then one Information row per information string.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.MigrationOrderView
import kr.mellevo.protocol.server.subscription.ProductOrder
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder.Divider
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder.Spacer

class MigrationOrderItemsBuilder : (Optional<MigrationOrderView>) -> List<PaymentItemHolder> {

    override fun invoke(p1: Optional<MigrationOrderView>): List<PaymentItemHolder> {
        val orderConfirmView = p1.orNull

        val prices = orderConfirmView?.orders.orEmpty().asSequence().map(PriceItemMapper)
        // Total takes the view's own name and price, and stays null when there is no view.
        val total = orderConfirmView?.run { PaymentItemHolder.Total(name, price) }
        val informationList = orderConfirmView?.information.orEmpty()
            .asSequence()
            .map(PaymentInformationItemMapper)

        // Only the Total can be null, so filterNotNull drops just that; an absent view still
        // yields Spacer then Divider.
        return sequenceOf<PaymentItemHolder?>(
            Spacer
        ).plus(prices).plus(Divider).plus(total).plus(informationList).filterNotNull().toList()
    }
}
