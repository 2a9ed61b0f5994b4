package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only ShowCardListSignal so ShowCardListMapper's cast cannot fail.
 */
internal val ShowCardListFilter = q_2<Any> { it is PassportMigrationViewModel.ShowCardListSignal }
