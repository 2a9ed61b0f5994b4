/*
 * An Exception whose only content is the given throwable, held as its cause.
 */
package kr.mellevo.errorfunctions.common

class LogHandledException(throwable: Throwable) : Exception(throwable)
