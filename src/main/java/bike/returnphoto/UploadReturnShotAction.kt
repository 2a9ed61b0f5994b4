package bike.returnphoto

import java.io.File
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

/**
 * Passes the photo file to the view model's uploadBriveRex, and returns early without calling it
 * when the Optional holds no file.
 */
private class UploadReturnShotAction(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Optional<File>) -> Unit {
    override fun invoke(optionFile: Optional<File>) {
        val file = optionFile.getOrNull() ?: return
        activity.viewModel.uploadBriveRex(file)
    }
}
