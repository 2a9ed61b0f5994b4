/*
 * Supplies the ML Kit TextRecognizer by calling the OCR module. A null recognizer throws in the
 * static provide method, and OcrComponent memoizes the result per component.
 */
package app.ocr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.mlkit.vision.text.TextRecognizer;

@SuppressWarnings("unchecked")
public final class TextRecognizerFactory implements Factory<TextRecognizer> {
  public final OcrModule ocrModule;

  public TextRecognizerFactory(OcrModule ocrModule) {
    this.ocrModule = ocrModule;
  }

  @Override
  public TextRecognizer get() {
    return provideTextRecognizer(ocrModule);
  }

  public static TextRecognizerFactory create(OcrModule ocrModule) {
    return new TextRecognizerFactory(ocrModule);
  }

  public static TextRecognizer provideTextRecognizer(OcrModule instance) {
    // The module is called on every invocation. Callers that need a single recognizer must cache
    // it, as OcrComponent does.
    return Preconditions.checkNotNullFromProvides(instance.provideTextRecognizer());
  }
}
