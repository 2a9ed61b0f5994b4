/*
 * Declares injection into BikeTakeReturnPhotoViewModel and, through plus with its module, creates
 * a BikeTakeReturnPhotoInjector.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel

interface BikeTakeReturnPhotoViewModelComponent {
    fun inject(bikeTakeReturnPhotoViewModel: BikeTakeReturnPhotoViewModel)
    operator fun plus(module: BikeTakeReturnPhotoViewModelModule): BikeTakeReturnPhotoInjector
}
