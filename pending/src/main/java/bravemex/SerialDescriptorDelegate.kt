/*
 * Wraps an existing SerialDescriptor so that it reports a new serial name. Every other property
 * and element query is forwarded to the wrapped descriptor on each access.
 */
package bravemex

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class SerialDescriptorDelegate(
    override val serialName: String,
    val original: SerialDescriptor
) : SerialDescriptor {

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    /**
     * Element descriptors come back unwrapped from the original, so the new name applies only at
     * the top level and not to nested elements.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override fun getElementIndex(name: String): Int =
        original.getElementIndex(name)

    override fun getElementName(index: Int): String =
        original.getElementName(index)

    override val elementsCount: Int
        get() = original.elementsCount

    override val kind: SerialKind
        get() = original.kind

    override fun isElementOptional(index: Int): Boolean =
        original.isElementOptional(index)

    override val isInline: Boolean
        get() = original.isInline

    override val isNullable: Boolean
        get() = original.isNullable
}
