/*
 * Unchecked RuntimeException subclass that carries only a caller-supplied message.
 */
package kr.mellevo.socarapp4.common.workmanager

class WorkFailException(message: String): RuntimeException(message)
