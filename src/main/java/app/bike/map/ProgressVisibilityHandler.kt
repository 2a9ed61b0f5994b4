/*
 * When the state's toBlock is true, shows the activity's progress with the state's spec; otherwise
 * hides it.
 */
package app.bike.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class ProgressVisibilityHandler(private val activity: BikeMapActivity) :
    Function1<BaseViewModel.LoadingState, Unit> by {
    if (it.toBlock) activity.showProgress(it.spec)
    else activity.hideProgress()
}
