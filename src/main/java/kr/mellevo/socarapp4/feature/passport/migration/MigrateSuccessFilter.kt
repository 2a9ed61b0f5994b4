package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only MigrateSuccessSignal so its mapper's cast cannot fail.
 */
val MigrateSuccessFilter = q_2<Any> { it is PassportMigrationViewModel.MigrateSuccessSignal }
