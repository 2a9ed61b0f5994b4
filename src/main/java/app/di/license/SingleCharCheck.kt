/*
 * True only for text exactly one character long; empty gives false.
 */
package app.di.license

object SingleCharCheck : (CharSequence) -> Boolean {

    override fun invoke(it: CharSequence): Boolean {
        return it.length == 1
    }
}
