/*
 * Adapts Android's bind-service callback for a Custom Tabs service. The raw binder is wrapped in
 * the service interface and a session client, and that client is handed to the subclass's
 * onCustomTabsServiceConnected. setApplicationContext must be called before the connection
 * arrives.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(
        ComponentName componentName, CustomTabsClient client);

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The stored context is passed into every client, so a connection that arrives before
        // setApplicationContext fails here instead of building a client without one.
        if (mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an " +
                "applicationcontext has been provided.");
        }
        onCustomTabsServiceConnected(componentName,
            new CustomTabsServiceConnectionSession(ICustomTabsService.Stub.asInterface(binder),
                componentName, mApplicationContext));
    }

    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }

}
