/*
 * Passes a received token string to a Single emitter as its success value through onSuccessSafe.
 */
package app.firebase

import io.reactivex.SingleEmitter
import rx.single.onSuccessSafe

class FcmTokenCallback(
    private val emitter: SingleEmitter<String>
) : Function1<String, Unit> {
    override operator fun invoke(token: String) {
        emitter.onSuccessSafe(token)
    }
}
