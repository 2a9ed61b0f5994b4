/*
 * Passes only CardChangedSignal items, to be followed by MigrationItemMapper.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate

val MigrationItemFilter = Predicate<Any> { it is PassportMigrationViewModel.CardChangedSignal }
