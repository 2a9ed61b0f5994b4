package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function as o_2

/**
 * Casts any signal to CardChangedSignal; pair it with MigrationItemFilter or the cast throws.
 */
val MigrationItemMapper = o_2 { it: Any -> it as PassportMigrationViewModel.CardChangedSignal }
