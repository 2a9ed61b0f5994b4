/*
 * Holds only when the given string differs from the stored password.
 */
package kr.mellevo.socarapp4.feature.account.signup

class PasswordEqualityPredicate(private val secondPassword: String) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1 != secondPassword
    }
}
