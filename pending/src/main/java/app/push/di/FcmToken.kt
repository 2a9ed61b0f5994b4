package app.push.di

import app.fcm.FcmClient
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

        getToken()
            .addOnSuccessListener(onSuccessCallback)
            .addOnFailureListener { onFailureCallback(it) }
    }
        .retryWhen(e_2.whenRetryNetwork())
}
