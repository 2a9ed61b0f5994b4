/*
 * Handles the back press for the photo check screen. If any deletion happened, it sets RESULT_OK
 * with an intent carrying the current photo list, then always finishes. Otherwise the activity
 * finishes with whatever result was already set.
 */
package kr.mellevo.photo.check

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import kotlin.reflect.jvm.jvmName

internal class ActivityBackHandler(
    private val activity: CheckPhotoActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.viewModel.isPhotoUrisChanged) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // The key falls back to jvmName when qualifiedName is null, and a fixed suffix
                    // is appended; blockingGet waits on the calling thread for the relay's current
                    // list.
                    activity.intentExtractor.also {
                        // The result item is stored under its class name
                        it.putToResultIntent(
                            this,
                            (CheckPhotoActivity.ResultItem::class.qualifiedName
                                ?: CheckPhotoActivity.ResultItem::class.jvmName) + "<result-intent-item>",
                            CheckPhotoActivity.ResultItem(activity.viewModel.photoUris.first().blockingGet()),
                            CheckPhotoActivity.ResultItem::class
                        )
                    }
                }
            )
        }
        activity.finish()
    }
}
