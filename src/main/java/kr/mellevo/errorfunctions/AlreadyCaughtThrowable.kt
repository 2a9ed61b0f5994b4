/*
 * Wraps another throwable as its cause; @Keep preserves the class through code shrinking.
 */
package kr.mellevo.errorfunctions

import androidx.annotation.Keep

@Keep
class AlreadyCaughtThrowable(throwable: Throwable) : Throwable(throwable)
