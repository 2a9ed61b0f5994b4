/*
 * Declares the injection entry point for BikeTakeReturnPhotoActivity's dependencies.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity

interface BikeTakeReturnPhotoInjector {

    fun inject(activity: BikeTakeReturnPhotoActivity)
}
