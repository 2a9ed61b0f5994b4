/*
 * Wraps one information string in a PaymentItemHolder.Information row; MigrationOrderItemsBuilder
 * applies it to each information string of the order view.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.PaymentItemHolder.Information

object PaymentInformationItemMapper : (String) -> PaymentItemHolder.Information {

    override fun invoke(it: String): Information {
        return Information(it)
    }
}
