/*
 * Declares a module-internal IllegalStateException subtype that carries only the throwable passed
 * as its cause.
 */
package kr.mellevo.webbridge.core

internal class WebBridgeDeserializationException(cause: Throwable) : IllegalStateException(cause)
