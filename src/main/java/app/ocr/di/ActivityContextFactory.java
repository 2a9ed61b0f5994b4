/*
 * Supplies an Android Context by asking the OCR module for its activity context. Both get and the
 * static provide method take the same path. If the module returns null, the call throws a
 * NullPointerException rather than handing null to the caller.
 */
package app.ocr.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ActivityContextFactory implements Factory<Context> {
  public final OcrModule ocrModule;

  public ActivityContextFactory(OcrModule ocrModule) {
    this.ocrModule = ocrModule;
  }

  @Override
  public Context get() {
    // Each call goes back to the module, so the factory itself caches nothing.
    return provideActivityContext(ocrModule);
  }

  public static ActivityContextFactory create(OcrModule ocrModule) {
    return new ActivityContextFactory(ocrModule);
  }

  public static Context provideActivityContext(OcrModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
