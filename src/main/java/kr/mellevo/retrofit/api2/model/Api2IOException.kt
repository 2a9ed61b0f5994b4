/*
 * Marks an I/O failure while keeping its original cause.
 */
package kr.mellevo.retrofit.api2.model

import androidx.annotation.Keep
import java.io.IOException

@Keep
class Api2IOException(cause: Throwable) : IOException(cause)
