// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), not served on Maven Central: the members this app calls.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/** One preview frame: its size, image bytes and rotation in degrees. */
class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)
