/*
 * Supplies the OcrMatcher for DriverLicense results by calling the OCR module with no other input.
 * The static provide method throws on a null matcher. OcrComponent wraps this factory in
 * DoubleCheck, so each component shares one matcher.
 */
package app.ocr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.ocr.DriverLicense;

import kr.mellevo.ocr.matcher.OcrMatcher;

@SuppressWarnings("unchecked")
public final class DriverLicenseMatcherFactory implements Factory<OcrMatcher<DriverLicense>> {
  public final OcrModule ocrModule;

  public DriverLicenseMatcherFactory(OcrModule ocrModule) {
    this.ocrModule = ocrModule;
  }

  @Override
  public OcrMatcher<DriverLicense> get() {
    // No caching here. Every get calls the module again.
    return provideDriveLicenseOcrMatcher(ocrModule);
  }

  public static DriverLicenseMatcherFactory create(OcrModule ocrModule) {
    return new DriverLicenseMatcherFactory(ocrModule);
  }

  public static OcrMatcher<DriverLicense> provideDriveLicenseOcrMatcher(OcrModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriveLicenseOcrMatcher());
  }
}
