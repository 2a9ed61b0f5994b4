/*
 * Holds an authentication token as a type string paired with its value.
 */
package kr.mellevo.account.system

data class AuthToken(
    val type: String,
    val value: String
)
