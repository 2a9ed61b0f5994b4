/*
 * Rejects empty or whitespace-only strings; any visible character passes.
 */
package app.di.license

object NotBlankFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return !it.isBlank()
    }
}
