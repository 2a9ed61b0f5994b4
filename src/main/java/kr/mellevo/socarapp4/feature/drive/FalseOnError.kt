/*
 * Error handler that replaces any failure with a Single emitting false.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Single
import io.reactivex.SingleSource

internal object FalseOnError : (Throwable) -> SingleSource<Boolean> by ({ Single.just(false) })
