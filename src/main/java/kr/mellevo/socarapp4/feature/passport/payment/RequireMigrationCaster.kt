/*
 * Casts a signal to RequireMigrationSignal; use it after RequireMigrationFilter so the cast never
 * fails.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Function

object RequireMigrationCaster : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as PassportPaymentViewModel.RequireMigrationSignal
    }
}
