package app.support2

import cp.KotlinJvmBinaryClass
import app.support2.MetadataVersion

public fun KotlinJvmBinaryClass.jvmMetadataVersionOrDefault(): MetadataVersion {
    return (binaryVersion as? MetadataVersion) ?: MetadataVersion.INSTANCE
}
