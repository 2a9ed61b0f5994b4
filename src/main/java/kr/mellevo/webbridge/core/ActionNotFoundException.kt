/*
 * Declares a module-internal IllegalStateException subtype with no message or cause of its own.
 */
package kr.mellevo.webbridge.core

internal class ActionNotFoundException : IllegalStateException()
