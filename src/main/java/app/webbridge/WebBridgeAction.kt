package app.webbridge

import io.reactivex.Single as k0_2
import kr.mellevo.optional.Optional

interface WebBridgeAction {

    val action: String

    val initBlock: () -> Unit

    /**
     * Takes the raw parameter JSON and emits the optional serialized result.
     */
    fun execute(paramJson: String?): k0_2<Optional<String>>
}
