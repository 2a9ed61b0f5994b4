package kr.mellevo.socarapp4.feature.drive

/** [SmartKeyViewModel.CommandState]가 [SmartKeyViewModel.CommandState.COMMANDING]인지 확인한다. */
object IsCommandingPredicate : (SmartKeyViewModel.CommandState) -> Boolean {
    /**
     * Any state other than COMMANDING returns false.
     */
    override fun invoke(commandState: SmartKeyViewModel.CommandState): Boolean {
        return commandState == SmartKeyViewModel.CommandState.COMMANDING
    }
}
