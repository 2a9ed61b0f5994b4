/*
 * Passes only MigrateSuccessSignal items, so MigrateSuccessMapper's cast cannot fail.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate

val MigrateSuccessFilter = Predicate<Any> { it is PassportMigrationViewModel.MigrateSuccessSignal }
