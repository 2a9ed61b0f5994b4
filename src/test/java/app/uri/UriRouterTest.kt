/*
 * Builds a small UriRouter tree and looks uris up through its get operator. A leaf answers only
 * its exact scheme, authority and path, a default answers its node and anything below it, and a
 * miss gives null. The last test shows that a default on an authority is tried before its scheme's
 * default.
 */
package app.uri

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Routing a uri through the scheme / authority / path tree, the way the deep-link routes are built.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriRouterTest {
    /**
     * Handlers receive a match: it.firstParam reads a query parameter and it.uri is the whole uri.
     */
    private val router = UriRouter.create<String> {
        scheme("app") {
            authority("main").leaf { "main" }
            authority("car-rental") {
                path("extend").leaf { "extend:" + it.firstParam("id") }
                leaf { "rent-map" }
            }
            authority("web-view").default { "web:" + it.uri.path }
        }
    }

    @Test
    fun leafMatchesExactPathAndDefaultMatchesBelowIt() {
        assertEquals("main", router[Uri.parse("app://main")])
        assertEquals("extend:7", router[Uri.parse("app://car-rental/extend?id=7")])
        assertEquals("rent-map", router[Uri.parse("app://car-rental")])
        assertEquals("web:/a/b", router[Uri.parse("app://web-view/a/b")])
    }

    @Test
    fun unknownUriHasNoRoute() {
        // car-rental has no default, so an unknown path under it finds nothing rather than its
        // bare leaf.
        assertNull(router[Uri.parse("app://car-rental/unknown")])
        // Only the scheme "app" is registered.
        assertNull(router[Uri.parse("other://main")])
    }

    @Test
    fun aHostsDefaultComesBeforeItsSchemesDefault() {
        val router = UriRouter.create<String> {
            scheme("app") {
                default { "scheme" }
                authority("web-view").default { "host" }
            }
        }
        // Both the bare authority and a path under it take the host default, while any other
        // authority falls to the scheme default.
        assertEquals("host", router[Uri.parse("app://web-view")])
        assertEquals("host", router[Uri.parse("app://web-view/a")])
        assertEquals("scheme", router[Uri.parse("app://other")])
    }
}
