package app.resource2

import kr.mellevo.ocr.OcrViewModel
import ll.o_2

object OcrSuccessMapper : o_2<Any, OcrViewModel.OcrSuccess> {

    /**
     * Only safe after OcrSuccessFilter, otherwise the cast throws.
     */
    override fun apply(it: Any): OcrViewModel.OcrSuccess {
        return it as OcrViewModel.OcrSuccess
    }

}
