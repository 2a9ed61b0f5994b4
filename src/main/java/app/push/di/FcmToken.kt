/*
 * Wraps the asynchronous Firebase Messaging token lookup in an RxJava Single that emits the token
 * or the lookup failure.
 */
package app.push.di

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import retry.whenRetryNetwork
import rx.single.onSuccessSafe

fun Firebase.getFcmTokenSingle(): Single<String> {
    return Single.create<String> { emitter ->
        val onSuccessCallback: (String) -> Unit = { token -> emitter.onSuccessSafe(token) }
        // tryOnError drops the error without rethrowing if the subscriber has already disposed.
        val onFailureCallback: (Throwable) -> Unit = { emitter.tryOnError(it) }

        messaging.token
            .addOnSuccessListener(onSuccessCallback)
            .addOnFailureListener { onFailureCallback(it) }
    }
        .retryWhen(Flowables.whenRetryNetwork())
}
