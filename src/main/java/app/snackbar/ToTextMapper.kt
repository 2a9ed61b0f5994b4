/*
 * Returns the CharSequence's contents as a String, the same conversion as ToStringMapper.
 */
package app.snackbar

object ToTextMapper : (CharSequence) -> String {

    override fun invoke(text: CharSequence) = text.toString()

}
