/*
 * Casts any stream item to SucceedBriveRexUpdateSignal; an item of any other type throws
 * ClassCastException, so IsSucceedReturnShotPredicate is the matching filter.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel
import io.reactivex.functions.Function

private object CastToSucceedReturnShotSignal :
    Function<Any, BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal> {
    override fun apply(it: Any): BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal {
        return it as BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal
    }
}
