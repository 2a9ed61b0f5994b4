/*
 * Supplies the OCR camera screen's dependencies from one activity Context. It provides that
 * context and its application context, a ViewModel factory that builds OcrViewModel from a text
 * processor, a driver license matcher and a debug error handler, two error handlers, a driver
 * license matcher and an ML Kit recognizer for Korean text. The factory receives its three
 * collaborators from other provider methods rather than creating them itself.
 */
package app.ocr.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import kr.mellevo.ocr.DriverLicense
import kr.mellevo.ocr.OcrViewModel
import kr.mellevo.ocr.matcher.DriverLicenseMatcher
import kr.mellevo.ocr.matcher.OcrMatcher
import ocr.OcrTextProcessor

class OcrModule(
        private val activityContext: Context
)  {
    fun provideActivityContext(): Context = activityContext

    /**
     * Derived from the activity context passed at construction, not stored separately.
     */
    fun provideApplicationContext(): Context = activityContext.applicationContext

    fun provideViewModelFactory(
            controller : OcrTextProcessor,
            driverLicenseMatcher: OcrMatcher<DriverLicense>,
            logErrorFunctions: DebugErrorHandler
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Only OcrViewModel is supported, and any other class throws IllegalArgumentException.
             * The unchecked cast matches because modelClass equals OcrViewModel in that branch.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    OcrViewModel::class.java -> {
                        OcrViewModel(
                                controller,
                                driverLicenseMatcher,
                                logErrorFunctions
                        ) as T
                    }
                    else -> throw IllegalArgumentException("Unsupported class.")
                }
            }

        }
    }

    /**
     * The ContextSupplier lambda captures the Context passed here and returns it on every call.
     */
    fun provideLogErrorFunctions(
            applicationContext: Context
    ): DebugErrorHandler = DebugErrorHandler(ContextSupplier { applicationContext })

    /**
     * It captures whichever Context is passed, so passing the activity context ties this handler
     * to that activity.
     */
    fun provideDialogErrorFunctions(
            activityContext: Context
    ): ReleaseErrorHandler = ReleaseErrorHandler(ContextSupplier { activityContext })

    fun provideDriveLicenseOcrMatcher(): OcrMatcher<DriverLicense> = DriverLicenseMatcher()

    /**
     * Each call creates a new ML Kit client configured with Korean recognizer options.
     */
    fun provideTextRecognizer(): TextRecognizer = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
}
