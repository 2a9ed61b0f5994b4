/*
 * Dagger factory for LocationController: each get() pulls Context and the DebugErrorHandler from
 * their providers right away. DevicePref is passed as a DoubleCheck.lazy handle, which calls its
 * provider once, on first read.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LocationControllerFactory implements Factory<LocationController> {
    public final Provider<Context> contextProvider;
    public final Provider<DebugErrorHandler> locationSourceProvider;
    public final Provider<DevicePref> settingsProvider;

    /**
     * The order is context, then the DebugErrorHandler stored in locationSourceProvider, then
     * preferences; create and newInstance use the same order.
     */
    public LocationControllerFactory(Provider<Context> provider, Provider<DebugErrorHandler> provider2, Provider<DevicePref> provider3) {
        this.contextProvider = provider;
        this.locationSourceProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static LocationControllerFactory create(Provider<Context> provider, Provider<DebugErrorHandler> provider2, Provider<DevicePref> provider3) {
        return new LocationControllerFactory(provider, provider2, provider3);
    }

    public static LocationController newInstance(Context context, DebugErrorHandler debugErrorHandler, dagger.Lazy<DevicePref> provider) {
        return new LocationController(context, debugErrorHandler, provider);
    }

    @Override
    public LocationController get() {
        // Two providers are called here, so any exception they throw surfaces from get() itself. A
        // DevicePref failure appears only when the Lazy is first read.
        return newInstance(this.contextProvider.get(), this.locationSourceProvider.get(), DoubleCheck.lazy(this.settingsProvider));
    }
}
