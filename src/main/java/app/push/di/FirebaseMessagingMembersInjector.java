/*
 * Sets the notification controller and the device token registrar on the messaging service.
 * injectMembers reads each provider once and assigns the results through the static setters,
 * notification controller first.
 */
package app.push.di;

import kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar;
import kr.mellevo.socarapp4.common.controller.NotificationController;
import kr.mellevo.socarapp4.common.push.MellevoFirebaseMessagingService;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessagingMembersInjector implements MembersInjector<MellevoFirebaseMessagingService> {
  public final Provider<NotificationController> notificationControllerProvider;

  // Named pushControllerProvider but supplies a DeviceTokenRegistrar, which is stored in the
  // service's pushController field.
  public final Provider<DeviceTokenRegistrar> pushControllerProvider;

  public FirebaseMessagingMembersInjector(
      Provider<NotificationController> notificationControllerProvider,
      Provider<DeviceTokenRegistrar> pushControllerProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public void injectMembers(MellevoFirebaseMessagingService instance) {
    injectNotificationController(instance, notificationControllerProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  // Static counterpart to the constructor, taking the providers in the same order.
  public static MembersInjector<MellevoFirebaseMessagingService> create(
      Provider<NotificationController> notificationControllerProvider,
      Provider<DeviceTokenRegistrar> pushControllerProvider) {
    return new FirebaseMessagingMembersInjector(notificationControllerProvider, pushControllerProvider);
  }

  // Direct field writes with no null check, usable without an injector instance.
  public static void injectNotificationController(MellevoFirebaseMessagingService instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectPushController(MellevoFirebaseMessagingService instance,
      DeviceTokenRegistrar pushController) {
    instance.pushController = pushController;
  }
}
