package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function as o_2

/**
 * Casts to MigrateSuccessSignal; use only after MigrateSuccessFilter.
 */
val MigrateSuccessMapper = o_2 { it: Any ->
    it as PassportMigrationViewModel.MigrateSuccessSignal
}
