/*
 * Returns the chosen place to the calling screen. With a location, it puts a ResultSearchPlace
 * (map location plus display name) into a result intent under the SEARCH_PLACE code. Otherwise it
 * reports cancellation. In both cases the screen then closes.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.toMapLocation

/**
 * Hands the chosen location back to the caller, or cancels when there is none.
 */
internal class SendResultHandler(private val activity: SearchActivity) :
    (SearchViewModel.SendResultSignal) -> Unit by { signal ->
        val location = signal.location

        if (location != null) {
            val intent = Intent()
            val resultClass = SearchActivity.ResultSearchPlace::class
            // The key is the result class's qualified name, or its JVM name when it has none,
            // followed by a fixed suffix.
            activity.intentExtractor.putToResultIntent(
                intent,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                SearchActivity.ResultSearchPlace(
                    location.location.toMapLocation(),
                    location.displayName
                ),
                resultClass
            )
            // The result is set before finishing so that it reaches the caller.
            activity.activity.setResult(SearchActivity.ResultCodes.SEARCH_PLACE, intent)
        } else
            activity.activity.setResult(android.app.Activity.RESULT_CANCELED)

        activity.activity.finishWithTransition().asScene()
    }
