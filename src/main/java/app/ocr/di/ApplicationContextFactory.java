/*
 * Supplies an Android Context by asking the OCR module for its application context. Both get and
 * the static provide method share one path, and a null from the module throws instead of being
 * returned.
 */
package app.ocr.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ApplicationContextFactory implements Factory<Context> {
  public final OcrModule ocrModule;

  public ApplicationContextFactory(OcrModule ocrModule) {
    this.ocrModule = ocrModule;
  }

  @Override
  public Context get() {
    return provideApplicationContext(ocrModule);
  }

  public static ApplicationContextFactory create(OcrModule ocrModule) {
    return new ApplicationContextFactory(ocrModule);
  }

  public static Context provideApplicationContext(OcrModule instance) {
    // This context is passed in OcrComponent to build the logging error handler, while dialog
    // handlers get the activity context instead.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
