// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.parameter.camera

import io.fotoapparat.parameter.Flash

data class CameraParameters(val flashMode: Flash)
