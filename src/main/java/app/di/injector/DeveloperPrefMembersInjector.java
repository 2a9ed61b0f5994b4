/*
 * Dagger members injector that fills the developerPref field of an AppEndpointConfig.Holder with a
 * lazy DeveloperPreferences.
 */
package app.di.injector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.config.AppEndpointConfig;
import app.pref.DeveloperPreferences;
import javax.inject.Provider;

public final class DeveloperPrefMembersInjector implements MembersInjector<AppEndpointConfig.Holder> {
    public final Provider<DeveloperPreferences> developerPrefProvider;

    public DeveloperPrefMembersInjector(Provider<DeveloperPreferences> developerPrefProvider) {
        this.developerPrefProvider = developerPrefProvider;
    }

    public static MembersInjector<AppEndpointConfig.Holder> create(Provider<DeveloperPreferences> developerPrefProvider) {
        return new DeveloperPrefMembersInjector(developerPrefProvider);
    }

    public static void injectDeveloperPref(AppEndpointConfig.Holder developerPrefHolder, Lazy<DeveloperPreferences> developerPref) {
        developerPrefHolder.developerPref = developerPref;
    }

    @Override
    public void injectMembers(AppEndpointConfig.Holder developerPrefHolder) {
        // DoubleCheck.lazy defers the provider until the first Lazy.get() and then reuses that
        // value; each injectMembers call builds a new Lazy with its own cache.
        injectDeveloperPref(developerPrefHolder, DoubleCheck.lazy(this.developerPrefProvider));
    }
}
