package kr.mellevo.socarapp4.feature.notice.requirement

/**
 * Signals the view and logs the error when a precondition fails; returns false for any other error.
 */
class PreconditionErrorHandler(
    private val model: RequirementNoticeViewModel
) : (Throwable) -> Boolean {
    /**
     * Returns true only for PreconditionException, after the view has been sent an error signal
     * and the error logged; any other error gets false and is left to other handlers.
     */
    override fun invoke(throwable: Throwable): Boolean {
        return when (throwable) {
            is RequirementNoticeViewModel.PreconditionException -> {
                model.sendSignal(RequirementNoticeViewModel.ErrorSignal())
                model.logErrorFunctions.onError(throwable)
                true
            }
            else -> false
        }
    }
}
