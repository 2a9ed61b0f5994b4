// Stand-in for rxandroidble3 (com.polidea.rxandroidble3:rxandroidble), not served on Maven Central: the members this app calls.
package com.polidea.rxandroidble3

abstract class RxBleClient {
    enum class State { BLUETOOTH_NOT_AVAILABLE, LOCATION_PERMISSION_NOT_GRANTED, BLUETOOTH_NOT_ENABLED, LOCATION_SERVICES_NOT_ENABLED, READY }
}

interface RxBleConnection {
    enum class RxBleConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING }
}
