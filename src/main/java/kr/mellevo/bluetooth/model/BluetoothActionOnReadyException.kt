/*
 * Wraps a failure as an IllegalStateException carrying a BluetoothHostSupport.PoolResult.
 */
package kr.mellevo.bluetooth.model

import kr.mellevo.bluetooth.BluetoothHostSupport

class BluetoothActionOnReadyException(val poolResult: BluetoothHostSupport.PoolResult, origin : Throwable):
    IllegalStateException(origin)
