/*
 * Returns a binary class's version as MetadataVersion, or MetadataVersion.INSTANCE when it has
 * another type.
 */
package app.support2

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import app.support2.MetadataVersion

public fun KotlinJvmBinaryClass.jvmMetadataVersionOrDefault(): MetadataVersion {
    return (binaryVersion as? MetadataVersion) ?: MetadataVersion.INSTANCE
}
