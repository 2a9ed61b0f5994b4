package app.push.di

import com.google.firebase.Firebase as FcmClient
import com.google.firebase.messaging.messaging
import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import retry.whenRetryNetwork
import rx.single.onSuccessSafe

/**
 * Wraps the token task in a Single that retries under the network retry policy.
 */
fun FcmClient.getFcmTokenSingle(): k0_2<String> {
    return k0_2.create<String> { emitter ->
        val onSuccessCallback: (String) -> Unit = { token -> emitter.onSuccessSafe(token) }
        // tryOnError avoids an undeliverable error if the emitter is already disposed.
        val onFailureCallback: (Throwable) -> Unit = { emitter.tryOnError(it) }

        messaging.token
            .addOnSuccessListener(onSuccessCallback)
            .addOnFailureListener { onFailureCallback(it) }
    }
        .retryWhen(e_2.whenRetryNetwork())
}
