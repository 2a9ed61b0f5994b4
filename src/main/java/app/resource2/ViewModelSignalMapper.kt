/*
 * Casts each item to OcrFailureSignal. Any other item throws ClassCastException, so it succeeds
 * only on items ViewModelSignalFilter accepts.
 */
package app.resource2

import kr.mellevo.ocr.OcrViewModel
import io.reactivex.functions.Function

object ViewModelSignalMapper : Function<Any, OcrViewModel.OcrFailureSignal> {

    override fun apply(it: Any): OcrViewModel.OcrFailureSignal {
        return it as OcrViewModel.OcrFailureSignal
    }

}
