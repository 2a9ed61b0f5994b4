/*
 * Casts each item to SnackBarSignal. Any other item throws ClassCastException, so it succeeds only
 * on items SnackBarSignalFilter accepts.
 */
package app.resource2

import kr.mellevo.ocr.OcrViewModel
import io.reactivex.functions.Function

object SnackBarSignalMapper : Function<Any, OcrViewModel.SnackBarSignal> {

    override fun apply(it: Any): OcrViewModel.SnackBarSignal {
        return it as OcrViewModel.SnackBarSignal
    }

}
