package app.ocr.di

import kr.mellevo.ocr.OcrCameraActivity

/**
 * What OcrComponent's builder builds: injects the OCR camera screen (see OcrComponent.ComponentImpl).
 */
interface OcrActivityComponent {
    fun inject(activity: OcrCameraActivity)
}
