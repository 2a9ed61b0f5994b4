// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.off

data class CameraConfiguration(val flashMode: FlashSelector = off())

data class UpdateConfiguration(val flashMode: FlashSelector? = null)
