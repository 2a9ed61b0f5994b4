/*
 * Holds connect, read and write timeouts, defaulting to 10, 60 and 60.
 */
package kr.mellevo.unit.network

data class HttpTimeout(
    val connect: Long = 10,
    val read: Long = 60,
    val write: Long = 60
)
