/*
 * Injection contract whose single method fills dependencies into an OcrCameraActivity.
 */
package app.ocr.di

import kr.mellevo.ocr.OcrCameraActivity

interface OcrCameraComponent {
    fun inject(activity: OcrCameraActivity)
}
