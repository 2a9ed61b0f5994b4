/*
 * Rx predicate that keeps only RequireMigrationSignal items, ahead of RequireMigrationCaster.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Predicate

object RequireMigrationFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is PassportPaymentViewModel.RequireMigrationSignal
    }
}
