/*
 * Supplies a NotificationViewModel by calling
 * NotificationViewModelModule.provideReferenceNotificationViewModel on each get() and caching
 * nothing, so sharing one instance depends on the module. A null return throws a
 * NullPointerException.
 */
package app.di.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceNotificationViewModelFactory implements Factory<NotificationViewModel> {
  public final NotificationViewModelModule module;

  public ReferenceNotificationViewModelFactory(NotificationViewModelModule module) {
    this.module = module;
  }

  @Override
  public NotificationViewModel get() {
    return provideReferenceNotificationViewModel(module);
  }

  public static ReferenceNotificationViewModelFactory create(NotificationViewModelModule module) {
    return new ReferenceNotificationViewModelFactory(module);
  }

  /**
   * Static form taking the module directly, for callers that skip the factory object.
   */
  public static NotificationViewModel provideReferenceNotificationViewModel(
      NotificationViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceNotificationViewModel());
  }
}
