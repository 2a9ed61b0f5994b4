package kr.mellevo.socarapp4.feature.passport.migration

import io.reactivex.functions.Function

/**
 * Casts to ShowCardListSignal; use only after ShowCardListFilter.
 */
val ShowCardListMapper = Function { it: Any ->
    it as PassportMigrationViewModel.ShowCardListSignal
}
