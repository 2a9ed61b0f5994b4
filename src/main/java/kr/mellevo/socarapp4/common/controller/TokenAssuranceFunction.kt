/*
 * Makes sure a token exists for the car number through the drive resource controller, then emits
 * that same car number for the next step in the chain.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource

internal class TokenAssuranceFunction(
    private val controller: SmartKeyController,
) : (String) -> SingleSource<String> {
    override fun invoke(
        carNumber: String,
    ): SingleSource<String> {
        val driveResourceController = controller.driveResourceController.get()
        return driveResourceController.assureToken(carNumber)
            .map { carNumber }
    }
}
