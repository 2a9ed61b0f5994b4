/*
 * Packs a section, a list of content URIs and a flash state, given in that order, into a RESULT_OK
 * activity result and then finishes the camera screen. A defined section yields a result that
 * carries the section and flash state. Without one, only the URIs are returned. Either result is
 * written through the host's intent extractor under a key derived from its class.
 */
package kr.mellevo.socarapp4.feature.report.camera

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString

internal class SectionPhotoResultAction(
    private val activity: ReportCarCameraActivity
) : (Triple<Optional<String>, List<UriString>, Optional<Boolean>>) -> Unit {

    override fun invoke(it: Triple<Optional<String>, List<UriString>, Optional<Boolean>>) {
        val (section, contentUriList, flashOn) = it
        if (section.isDefined()) {
            val host = activity.activity
            val resultCode = ReportCarCameraActivity.NoOpResult.RESULT_OK
            // getOrThrow is reached only after isDefined, so it cannot throw here; an empty flash
            // becomes null, e.g. section "front" with no flash gives
            // PhotoResultWithSection("front", uris, null).
            val result = ReportCarCameraActivity.PhotoResultWithSection(section.getOrThrow(), contentUriList, flashOn.getOrNull())
            val intent = Intent()
            val intentExtractor = host.intentExtractor
            val itemClass = ReportCarCameraActivity.PhotoResultWithSection::class
            // The result is stored under the class name followed by a fixed suffix
            intentExtractor.putToResultIntent(intent,
                (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>", result,
                ReportCarCameraActivity.PhotoResultWithSection::class)
            host.setResult(resultCode, intent)
        } else {
            val host = activity.activity
            val resultCode = ReportCarCameraActivity.NoOpResult.RESULT_OK
            // The flash state is not carried in this result, even if it is defined.
            val result = ReportCarCameraActivity.PhotoResult(contentUriList)
            val intent = Intent()
            val intentExtractor = host.intentExtractor
            val itemClass = ReportCarCameraActivity.PhotoResult::class
            intentExtractor.putToResultIntent(intent,
                (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>", result,
                ReportCarCameraActivity.PhotoResult::class)
            host.setResult(resultCode, intent)
        }
        // Finishing comes after setResult in both branches so that the caller receives the intent
        // built above.
        activity.activity.finishWithTransition().asScene()
    }
}
