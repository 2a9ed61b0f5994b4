/*
 * True for text of 6 or more characters; 5 characters fail, and empty text fails.
 */
package app.di.license

object MinLength6Check : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = it.length >= 6
}
