package kr.mellevo.socarapp4.feature.reservation.map

// Two consecutive modes count as the same when the current one is Shown and both are of one type.
object SameStatePredicate : (RentMapViewModel.TopComponentsMode, RentMapViewModel.TopComponentsMode) -> Boolean {
    override fun invoke(
        previousState: RentMapViewModel.TopComponentsMode,
        currentState: RentMapViewModel.TopComponentsMode,
    ): Boolean {
        // Only repeated Shown modes are treated as duplicates, so any other mode is always emitted
        // even when repeated. Comparing classes, not equality, means Shown instances with
        // different contents still count as the same.
        return currentState is RentMapViewModel.TopComponentsMode.Shown &&
            previousState::class.java == currentState::class.java
    }
}
