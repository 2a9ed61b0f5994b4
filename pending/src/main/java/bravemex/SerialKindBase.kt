/*
 * Defines a closed set of four singleton kinds that extend SerialKind, so a when over them can be
 * exhaustive.
 */
package bravemex

import kotlinx.serialization.descriptors.SerialKind

sealed class SerialKindBase : SerialKind() {
    object SingletonKindA : SerialKindBase()
    object SingletonKindB : SerialKindBase()
    object SingletonKindC : SerialKindBase()
    object SingletonKindD : SerialKindBase()
}
