/*
 * Lets through only stream items that are SucceedBriveRexUpdateSignal instances, so
 * CastToSucceedReturnShotSignal can cast them.
 */
package bike.returnphoto

import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel
import io.reactivex.functions.Predicate

private object IsSucceedReturnShotPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal
    }
}
