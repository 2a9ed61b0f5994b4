/*
 * True only while the smart key command state is COMMANDING; every other state yields false.
 */
package kr.mellevo.socarapp4.feature.drive

object IsCommandingPredicate : Function1<SmartKeyViewModel.CommandState, Boolean> {
    override fun invoke(it: SmartKeyViewModel.CommandState): Boolean {
        return it == SmartKeyViewModel.CommandState.COMMANDING
    }
}
