/*
 * Turns a successful update signal into the riding id it carries.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

object RidingIdMapper: (BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal) -> String {
    override fun invoke(it: BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal): String {
        return it.ridingId
    }
}
