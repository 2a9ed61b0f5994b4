/*
 * Click callback that clears the selection by pushing an empty Optional to the view model relay
 * and the fragment subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import kr.mellevo.optional.Optional

class ClearSelectionClickHandler(
    private val fragment: ProfileSelectDialogFragment
) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        fragment.viewModel.selectProfile.onNext(Optional.none())
        fragment.selectedProfilesSubject.onNext(Optional.none())
    }
}
