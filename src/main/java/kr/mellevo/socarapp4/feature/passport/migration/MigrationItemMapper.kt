/*
 * Casts to CardChangedSignal; safe only after MigrationItemFilter has run.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function

val MigrationItemMapper = Function { it: Any -> it as PassportMigrationViewModel.CardChangedSignal }
