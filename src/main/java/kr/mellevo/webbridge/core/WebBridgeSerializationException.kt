/*
 * Declares a module-internal IllegalStateException subtype that wraps the given throwable as its
 * cause; handlers catching IllegalStateException also catch it.
 */
package kr.mellevo.webbridge.core

internal class WebBridgeSerializationException(cause: Throwable) : IllegalStateException(cause)
