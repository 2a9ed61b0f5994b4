/*
 * Casts to MigrateSuccessSignal; run after MigrateSuccessFilter or the cast throws.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function

val MigrateSuccessMapper = Function { it: Any ->
    it as PassportMigrationViewModel.MigrateSuccessSignal
}
