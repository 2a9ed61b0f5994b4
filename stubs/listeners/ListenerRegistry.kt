// Stand-in for an internal class of Play asset delivery (com.google.android.play:asset-delivery, not served on
// Maven Central) that app/split/install, a copy of its implementation, names: the type it passes on.
package listeners

class ListenerRegistry
