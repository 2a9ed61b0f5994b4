/*
 * An RxJava predicate that keeps only SnackBarSignal items from a stream of mixed events.
 */
package app.resource2

import kr.mellevo.ocr.OcrViewModel
import io.reactivex.functions.Predicate

object SnackBarSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is OcrViewModel.SnackBarSignal
    }

}
