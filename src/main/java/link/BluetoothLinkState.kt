package link

/**
 * The bluetooth link's state, as the bluetooth exceptions and lambdas name it (no source in the tree; written from
 * its callers, only the members they use).
 */
class BluetoothLinkState {

    enum class LinkState {
        READY
    }
}
