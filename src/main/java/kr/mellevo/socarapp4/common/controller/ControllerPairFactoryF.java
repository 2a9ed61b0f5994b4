package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import bike.api.JaltaLixApi;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new BikeMapController per get call.
 */
public final class ControllerPairFactoryF implements c_2<BikeMapController> {
    public final a_2<DevicePref> settingsProvider;
    public final a_2<JaltaLixApi> mellevoBikeApiProvider;

    public ControllerPairFactoryF(a_2<DevicePref> provider, a_2<JaltaLixApi> provider2) {
        this.settingsProvider = provider;
        this.mellevoBikeApiProvider = provider2;
    }

    public static ControllerPairFactoryF create(a_2<DevicePref> provider, a_2<JaltaLixApi> provider2) {
        return new ControllerPairFactoryF(provider, provider2);
    }

    public static BikeMapController newInstance(lj.a_2<DevicePref> provider, lj.a_2<JaltaLixApi> provider2) {
        return new BikeMapController(provider, provider2);
    }

    @Override
    public BikeMapController get() {
        // Settings and the bike riding API are both deferred until the map controller first uses
        // them.
        return newInstance(b_2.lazy(this.settingsProvider), b_2.lazy(this.mellevoBikeApiProvider));
    }
}
