/*
 * Maps each Unit event to photoUris.first(), a single-emission source carrying the ViewModel's
 * current photo URI list.
 */
package camera.preview

import android.net.Uri
import kr.mellevo.photo.camera.CameraPreviewActivity
import io.reactivex.SingleSource

internal class PhotoUrisFetcher(
    private val activity: CameraPreviewActivity,
) : (Unit) -> SingleSource<out List<Uri>> {
    override fun invoke(unit: Unit) = activity.viewModel.photoUris.first()
}
