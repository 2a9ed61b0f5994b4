/*
 * Length predicate that is true for text of 4 or more characters, so "abc" fails.
 */
package app.di.license

object MinLength4Check : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean = it.length >= 4
}
