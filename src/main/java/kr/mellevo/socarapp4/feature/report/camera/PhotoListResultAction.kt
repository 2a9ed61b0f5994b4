/*
 * Turns a photo list, an optional section and an optional flash state into an activity result,
 * then closes the camera screen. The invoke method picks the result type by whether a section is
 * present. It writes that result into a new Intent through the host's intent extractor, sets
 * RESULT_OK and finishes with a transition.
 */
package kr.mellevo.socarapp4.feature.report.camera

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString

internal class PhotoListResultAction(
    private val activity: ReportCarCameraActivity
) : (Triple<List<UriString>, Optional<String>, Optional<Boolean>>) -> Unit {

    override fun invoke(it: Triple<List<UriString>, Optional<String>, Optional<Boolean>>) {
        // Without a section the flash state is dropped: for two URIs, an empty section and flash
        // Some(true), the result is a PhotoResult holding just those two URIs.
        val (photoList, section, flashOn) = it
        if (section.isDefined()) {
            val host = activity.activity
            val resultCode = ReportCarCameraActivity.NoOpResult.RESULT_OK
            val result = ReportCarCameraActivity.PhotoResultWithSection(
                section.getOrThrow(),
                photoList,
                flashOn.getOrNull()
            )
            val intent = Intent()
            val intentExtractor = host.intentExtractor
            // qualifiedName is null only for local or anonymous classes; then jvmName supplies the
            // key prefix instead.
            val itemClass = ReportCarCameraActivity.PhotoResultWithSection::class
            // The result is stored under the class name followed by a fixed suffix
            intentExtractor.putToResultIntent(intent,
                (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>", result,
                ReportCarCameraActivity.PhotoResultWithSection::class)
            host.setResult(resultCode, intent)
        } else {
            val host = activity.activity
            val resultCode = ReportCarCameraActivity.NoOpResult.RESULT_OK
            val result = ReportCarCameraActivity.PhotoResult(photoList)
            val intent = Intent()
            val intentExtractor = host.intentExtractor
            val itemClass = ReportCarCameraActivity.PhotoResult::class
            intentExtractor.putToResultIntent(intent,
                (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>", result,
                ReportCarCameraActivity.PhotoResult::class)
            host.setResult(resultCode, intent)
        }
        // Runs after either branch, so setResult has already been called when the activity
        // finishes, which is when Android hands the result to the caller.
        activity.activity.finishWithTransition().asScene()
    }
}
