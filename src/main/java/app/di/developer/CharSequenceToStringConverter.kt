/*
 * Converts any CharSequence to a String by delegating to its toString.
 */
package app.di.developer

internal object CharSequenceToStringConverter : (CharSequence) -> String by CharSequence::toString
