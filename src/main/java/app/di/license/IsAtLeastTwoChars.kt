/*
 * Returns true for text of two or more characters; empty or one-character text gives false.
 */
package app.di.license

class IsAtLeastTwoChars : Function1<CharSequence, Boolean>{
    override fun invoke(p1: CharSequence) = p1.length >= 2
}
