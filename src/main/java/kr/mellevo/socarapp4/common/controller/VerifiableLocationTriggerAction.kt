/*
 * Fires the location controller's verifiable-location trigger through onNextOptionalIrrelevant,
 * fetching the controller on each call.
 */
package kr.mellevo.socarapp4.common.controller

import app.relay.onNextOptionalIrrelevant

class VerifiableLocationTriggerAction(
    private val controller: SmartKeyController
) : () -> Unit {

    override fun invoke() {
        controller.locationController.get().verifiableLocationTrigger.onNextOptionalIrrelevant()
    }
}
