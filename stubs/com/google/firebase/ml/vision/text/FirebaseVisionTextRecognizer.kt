// Stand-in for firebase-ml-vision (com.google.firebase:firebase-ml-vision), not served on Maven Central: the members this app calls.
package com.google.firebase.ml.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage

/** No recognition model here: every image is read as holding no text. */
class FirebaseVisionTextRecognizer internal constructor() {
    fun processImage(image: FirebaseVisionImage): Task<FirebaseVisionText> = Tasks.forResult(FirebaseVisionText(""))
}

class FirebaseVisionText internal constructor(val text: String)
