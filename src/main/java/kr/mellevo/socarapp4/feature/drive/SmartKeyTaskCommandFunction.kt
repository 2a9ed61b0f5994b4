/*
 * Sends an item to the view model's smart key controller as a command.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask

class SmartKeyTaskCommandFunction(
    private val model: SmartKeyViewModel
) : Function1<Any?, SingleSource<*>> {
    override fun invoke(it: Any?): SingleSource<*> {
        // Any item that is not a SmartKeyTask, null included, makes the cast throw.
        return model.smartKeyController.command(it as SmartKeyTask)
    }
}
