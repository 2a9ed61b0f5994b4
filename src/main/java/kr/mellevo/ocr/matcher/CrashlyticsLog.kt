package kr.mellevo.ocr.matcher

import app.fileops.logError

/**
 * A text recognition failure is logged under the analyzer's name.
 */
internal fun crashlyticsLogWithRemoteConfig(e: Exception) = e.logError("TextRecognitionAnalyzer")
