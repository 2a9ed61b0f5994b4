/*
 * Ignores its Boolean argument and stores a new FilteredCarProduct as the selected car product
 * filter in the account preferences.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

class ResetCarProductFilter(
    private val viewModel: RentMapViewModel,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = viewModel.accountPref.get().selectedCarProductFilter.set(FilteredCarProduct())
}
