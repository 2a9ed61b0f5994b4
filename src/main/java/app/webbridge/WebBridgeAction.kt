/*
 * Names a bridge action that turns JSON params into an optional string.
 */
package app.webbridge

import io.reactivex.Single
import kr.mellevo.optional.Optional

interface WebBridgeAction {

    val action: String

    val initBlock: () -> Unit

    fun execute(paramJson: String?): Single<Optional<String>>
}
