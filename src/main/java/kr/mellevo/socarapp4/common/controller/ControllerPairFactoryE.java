package kr.mellevo.socarapp4.common.controller;

import app.api.PopupAdApi;
import app.pref.AccountPreferences;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new PopupAdController per get call.
 */
public final class ControllerPairFactoryE implements c_2<PopupAdController> {
    public final a_2<AccountPreferences> accountPreferencesProvider;
    public final a_2<PopupAdApi> popupAdApiProvider;

    public ControllerPairFactoryE(a_2<AccountPreferences> provider, a_2<PopupAdApi> provider2) {
        this.accountPreferencesProvider = provider;
        this.popupAdApiProvider = provider2;
    }

    public static ControllerPairFactoryE create(a_2<AccountPreferences> provider, a_2<PopupAdApi> provider2) {
        return new ControllerPairFactoryE(provider, provider2);
    }

    public static PopupAdController newInstance(lj.a_2<AccountPreferences> provider, lj.a_2<PopupAdApi> provider2) {
        return new PopupAdController(provider, provider2);
    }

    @Override
    public PopupAdController get() {
        // Both dependencies are lazy. Account preferences come first, matching the controller
        // constructor's parameter order.
        return newInstance(b_2.lazy(this.accountPreferencesProvider), b_2.lazy(this.popupAdApiProvider));
    }
}
