/*
 * Wraps File.copyTo as a Callable that returns the copied target file.
 */
package app.fileops

import java.io.File
import java.util.concurrent.Callable

class CopyFileTask(
    private val sourceFile: File,
    private val targetFile: File,
    private val overwrite: Boolean,
    private val bufferSize: Int,) : Callable<File>{
    override fun call(): File = sourceFile.copyTo(targetFile, overwrite, bufferSize)
}
