// Stand-in for firebase-perf (com.google.firebase:firebase-perf), not served on Maven Central: the members this app calls.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

/** No performance monitoring: connections and streams are passed through unchanged. */
object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
