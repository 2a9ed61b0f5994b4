/*
 * Casts each item to OcrSuccess. Any other item throws ClassCastException, so it succeeds only on
 * items OcrSuccessFilter accepts.
 */
package app.resource2

import kr.mellevo.ocr.OcrViewModel
import io.reactivex.functions.Function

object OcrSuccessMapper : Function<Any, OcrViewModel.OcrSuccess> {

    override fun apply(it: Any): OcrViewModel.OcrSuccess {
        return it as OcrViewModel.OcrSuccess
    }

}
