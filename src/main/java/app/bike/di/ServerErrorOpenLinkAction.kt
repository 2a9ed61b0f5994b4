/*
 * Function object that asks the activity to open the action link of the given server-error data.
 */
package app.bike.di

import kr.mellevo.socarapp4.common.model.BikeServerErrorData
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity

class ServerErrorOpenLinkAction(private val activity: BikeServerErrorActivity) : (BikeServerErrorData) -> Unit {
    override fun invoke(it: BikeServerErrorData) {
        this.activity.openLinkUrl(it.action)
    }
}
