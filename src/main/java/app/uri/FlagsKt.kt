package app.uri

/** Bit flags held in an Int, such as intent flags, paint flags and ui modes. */
fun Int.addFlag(flag: Int): Int = this or flag

fun Int.removeFlag(flag: Int): Int = this and flag.inv()

fun Int.hasFlag(flag: Int): Boolean = this and flag == flag
