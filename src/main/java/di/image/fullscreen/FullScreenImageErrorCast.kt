package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function as o_2

/**
 * Use after the save-failed filter, or the cast throws on other events.
 */
object FullScreenImageErrorCast: o_2<Any, FullScreenImageViewModel.ImageSaveFailedSignal> {
    override
    fun apply(t: Any): FullScreenImageViewModel.ImageSaveFailedSignal = t as FullScreenImageViewModel.ImageSaveFailedSignal
}
