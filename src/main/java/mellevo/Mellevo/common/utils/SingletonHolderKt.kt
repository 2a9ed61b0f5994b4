/*
 * Adds a Boolean extension property mapping true to 1 and false to 0.
 */
@file:JvmName("SingletonHolderKt")

package mellevo.Mellevo.common.utils

val Boolean.toInt: Int
    get() = if (this) 1 else 0
