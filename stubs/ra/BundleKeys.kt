// Stand-in for an internal class of Play asset delivery (com.google.android.play:asset-delivery, not served on
// Maven Central) that app/split/install, a copy of its implementation, names: the members it calls.
package ra

/** The key of one pack's value in the service's bundles. */
object BundleKeys {
    @JvmStatic fun key(name: String, packName: String) = "$name:$packName"
}
