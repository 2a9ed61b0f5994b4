package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only CardChangedSignal so MigrationItemMapper's cast cannot fail.
 */
val MigrationItemFilter = q_2<Any> { it is PassportMigrationViewModel.CardChangedSignal }
