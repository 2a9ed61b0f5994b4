/*
 * Supplies a ContextSupplier by calling the held ReportCarPhotoServiceModule on each request.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCarPhotoContextSupplierFactory implements Factory<ContextSupplier> {
  public final ReportCarPhotoServiceModule module;

  public ReportCarPhotoContextSupplierFactory(ReportCarPhotoServiceModule module) {
    this.module = module;
  }

  // Stores no result, so every get reaches the module again.
  @Override
  public ContextSupplier get() {
    return provideContextSupplier(module);
  }

  public static ReportCarPhotoContextSupplierFactory create(ReportCarPhotoServiceModule module) {
    return new ReportCarPhotoContextSupplierFactory(module);
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException, so null never
  // reaches the caller.
  public static ContextSupplier provideContextSupplier(ReportCarPhotoServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
