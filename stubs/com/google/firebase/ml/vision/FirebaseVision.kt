// Stand-in for firebase-ml-vision (com.google.firebase:firebase-ml-vision), not served on Maven Central: the members this app calls.
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer

class FirebaseVision private constructor() {
    val onDeviceTextRecognizer = FirebaseVisionTextRecognizer()
    val cloudTextRecognizer = FirebaseVisionTextRecognizer()

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
