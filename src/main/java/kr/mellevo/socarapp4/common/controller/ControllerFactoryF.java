/*
 * Dagger factory for StartupTabRepository: get() hands over the DevicePref provider as a
 * DoubleCheck.lazy handle. Preferences are therefore not fetched when the repository is built but
 * on its first Lazy.get(), and later calls return that same value.
 */
package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerFactoryF implements Factory<StartupTabRepository> {
    public final Provider<DevicePref> devicePrefProvider;

    public ControllerFactoryF(Provider<DevicePref> provider) {
        this.devicePrefProvider = provider;
    }

    public static ControllerFactoryF create(Provider<DevicePref> provider) {
        return new ControllerFactoryF(provider);
    }

    public static StartupTabRepository newInstance(dagger.Lazy<DevicePref> provider) {
        return new StartupTabRepository(provider);
    }

    @Override
    public StartupTabRepository get() {
        return newInstance(DoubleCheck.lazy(this.devicePrefProvider));
    }
}
