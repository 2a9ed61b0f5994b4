package kr.mellevo.socarapp4.common.controller

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The location-settings check's listener (selector 5 of the R8 dispatcher class, used by
 * requestLocationEnable): when the settings can be fixed by the user, it starts the resolution.
 */
class LocationSettingsResultListener<T>(private val context: Context) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        // Only the ApiException path is handled; a successful result is read and discarded
        // because this branch exists only to prompt the user.
        try {
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            // 6: the location settings can be fixed by the user
            if (e.statusCode == 6) {
                val sender = (e as? ResolvableApiException)?.resolution?.intentSender
                if (sender != null) {
                    context.startIntentSender(sender, null, 0, 0, 0, null)
                }
            }
        }
    }
}
