package kr.mellevo.socarapp4.common.controller;

import android.content.Context;

import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new LocationController per get call from three providers.
 */
public final class LocationControllerFactory implements c_2<LocationController> {
    public final a_2<Context> contextProvider;
    public final a_2<DebugErrorHandler> locationSourceProvider;
    public final a_2<DevicePref> settingsProvider;

    public LocationControllerFactory(a_2<Context> provider, a_2<DebugErrorHandler> provider2, a_2<DevicePref> provider3) {
        this.contextProvider = provider;
        this.locationSourceProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static LocationControllerFactory create(a_2<Context> provider, a_2<DebugErrorHandler> provider2, a_2<DevicePref> provider3) {
        return new LocationControllerFactory(provider, provider2, provider3);
    }

    public static LocationController newInstance(Context context, DebugErrorHandler debugErrorHandler, lj.a_2<DevicePref> provider) {
        return new LocationController(context, debugErrorHandler, provider);
    }

    @Override
    public LocationController get() {
        // Context and the error handler are resolved right away, because the constructor takes
        // them directly; only the device preferences stay lazy. Changing a constructor parameter
        // between direct and lazy requires changing this call too.
        return newInstance(this.contextProvider.get(), this.locationSourceProvider.get(), b_2.lazy(this.settingsProvider));
    }
}
