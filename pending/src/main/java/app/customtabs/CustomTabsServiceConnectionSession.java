/*
 * A final CustomTabsClient that adds no behaviour; its constructor hands the service interface,
 * component name and context straight to the superclass.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsServiceConnectionSession extends CustomTabsClient {

    public CustomTabsServiceConnectionSession(ICustomTabsService iCustomTabsService,
        ComponentName componentName, Context context) {
        super(iCustomTabsService, componentName, context);
    }

}
