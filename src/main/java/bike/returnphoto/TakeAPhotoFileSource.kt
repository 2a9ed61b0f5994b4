/*
 * Takes the first Optional<File> from the view model's takeAPhotoFile with first() and subscribes
 * to it with subscribeOnIo, returning that as the SingleSource; the Unit input only triggers the
 * call.
 */
package bike.returnphoto

import io.reactivex.SingleSource
import java.io.File
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import rx.single.subscribeOnIo

private class TakeAPhotoFileSource(
    private val activity: BikeTakeReturnPhotoActivity,
) : (Unit) -> SingleSource<out Optional<File>> {
    override fun invoke(param: Unit): SingleSource<out Optional<File>> {
        return activity.viewModel
            .takeAPhotoFile
            .let { single ->
                single.first()
                    .subscribeOnIo()
            }
    }
}
