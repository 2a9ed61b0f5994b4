package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate

/**
 * Passes only ShowCardListSignal so ShowCardListMapper's cast cannot fail.
 */
internal val ShowCardListFilter = Predicate<Any> { it is PassportMigrationViewModel.ShowCardListSignal }
