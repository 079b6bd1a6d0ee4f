/*
 * Copies a zipped database out of the app's assets to a given path on first use and reports the
 * outcome through the constructor callbacks. extractDatabase finishes with onComplete at once if
 * the file already exists; otherwise it unzips the entry bytes into that file. On any exception it
 * deletes the partial file before calling onError, so a later call starts again from scratch.
 */
package app.database

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

class DatabaseDownloader(
    private val onProgressUpdate: (Int) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit
) {

    fun extractDatabase(context: Context?, dataBasePath: String) {
        if (context == null) {
            onError("no context")
            return
        }
        val destinationFile = File(dataBasePath)
        // An existing file counts as success, so extraction runs only while the file is absent.
        if (destinationFile.exists()) {
            onComplete()
            return
        }

        var input: InputStream? = null
        var output: FileOutputStream? = null
        var zipInputStream: ZipInputStream? = null
        try {
            input = context.assets.open("radar_app_database.zip")
            // The databases folder may not exist yet on a fresh install.
            destinationFile.parentFile?.mkdirs()
            output = FileOutputStream(destinationFile)
            zipInputStream = ZipInputStream(input)
            var count: Int
            var buffer = ByteArray(1024)
            // Each zip entry's bytes are written to the same output file in chunks of up to 1024
            // bytes.
            while (zipInputStream.nextEntry != null) {
                while ((zipInputStream.read(buffer).also { count = it }) > 0) {
                    output.write(buffer, 0, count)
                }
                zipInputStream.closeEntry()
                output.close()
            }
            zipInputStream.close()
            onComplete()
        } catch (e: Exception) {
            runCatching { output?.close() }
            destinationFile.delete()
            onError(e.localizedMessage)
        } finally {
            runCatching { zipInputStream?.close() }
            runCatching { input?.close() }
            runCatching { output?.close() }
        }
    }
}
