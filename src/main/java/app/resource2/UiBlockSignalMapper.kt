/*
 * Casts each item to UiBlockSignal. Any other item throws ClassCastException, so it succeeds only
 * on items UiBlockSignalFilter accepts.
 */
package app.resource2

import kr.mellevo.ocr.OcrViewModel
import io.reactivex.functions.Function

object UiBlockSignalMapper : Function<Any, OcrViewModel.UiBlockSignal> {

    override fun apply(it: Any): OcrViewModel.UiBlockSignal {
        return it as OcrViewModel.UiBlockSignal
    }

}
