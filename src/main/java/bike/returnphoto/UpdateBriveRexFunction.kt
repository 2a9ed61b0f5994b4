/*
 * Sends a file name with the fixed returnId to bikeUserController.updateBriveRex and emits that
 * same name instead of the response. Any item that is not a String throws ClassCastException.
 */
package bike.returnphoto

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel

private class UpdateBriveRexFunction(
    private val model: BikeTakeReturnPhotoViewModel,
    private val returnId: String,
) : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        val fileName = item as String
        return model
            .bikeUserController
            .updateBriveRex(returnId, fileName)
            .map { item }
    }
}
