/*
 * Maps a loading state to its toBlock flag, usable as a plain function value.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BlockedStateSelector : (BaseViewModel.LoadingState) -> Boolean {

    override fun invoke(it: BaseViewModel.LoadingState): Boolean {
        return it.toBlock
    }

}
