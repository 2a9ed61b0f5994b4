package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function as o_2

/**
 * Casts to ShowCardListSignal; use only after ShowCardListFilter.
 */
val ShowCardListMapper = o_2 { it: Any ->
    it as PassportMigrationViewModel.ShowCardListSignal
}
