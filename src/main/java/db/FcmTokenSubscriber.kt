package db

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.CancellationException

/**
 * Emits the FCM registration token (app.firebase.Analytics.getFcmToken). The token task's success,
 * failure and cancellation each end the Single, as the token branch of the k4 CallbackDispatcher
 * does; [kind] is the index the caller passes.
 */
class FcmTokenSubscriber(val kind: Int) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        Firebase.messaging.token
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.tryOnError(it) }
            .addOnCanceledListener { emitter.tryOnError(CancellationException()) }
    }
}
