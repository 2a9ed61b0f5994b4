package app.fileops

import kr.mellevo.optional.asOptional
import java.io.File
import java.util.concurrent.Callable

/**
 * The return type is Any because each mode yields a different result type.
 */
class FileActionTask(private val file: File, private val mode: Int) : Callable<Any> {
    // Any mode other than DELETE yields the file path wrapped as an optional
    override fun call(): Any = when (mode) {
        // Returns false if any part could not be deleted, but still deletes whatever it can.
        DELETE -> file.deleteRecursively()
        else -> file.path.asOptional()
    }

    companion object {
        const val DELETE = 0x0
    }
}
