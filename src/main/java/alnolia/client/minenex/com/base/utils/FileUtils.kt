/*
 * Reads, writes and deletes text files in the app's private internal storage, where files are
 * named plainly and kept under the context's files directory. Errors are passed to Logger rather
 * than thrown, so each call returns normally after a missing-file failure.
 */
package alnolia.client.minenex.com.base.utils

import android.content.Context
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object FileUtils {
    fun writeToFile(context: Context, fileName: String, contents: String) {
        var outputStream: FileOutputStream? = null
        try {
            // MODE_PRIVATE truncates an existing file, so each call replaces the whole contents
            // instead of appending.
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            outputStream.write(contents.toByteArray())
        } catch (ex: FileNotFoundException) {
            Logger.logException(ex)
        } finally {
            outputStream?.close()
        }
    }

    fun readFromFile(context: Context, fileName: String): String {
        // Stays empty when the file is missing or reading fails, so callers cannot tell a failure
        // from an empty file.
        var ret = ""
        var inputStream: FileInputStream? = null
        try {
            inputStream = context.openFileInput(fileName)

            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                // Every line gets a newline appended, so a file holding "a\nb" comes back as
                // "a\nb\n", and "a" comes back as "a\n".
                var receiveString = bufferedReader.readLine()
                while (receiveString != null) {
                    stringBuilder.append(receiveString).appendLine()
                    receiveString = bufferedReader.readLine()
                }
                ret = stringBuilder.toString()
            }
        } catch (ex: FileNotFoundException) {
            Logger.logException(ex)
        } catch (ex: IOException) {
            Logger.logException(ex)
        } finally {
            inputStream?.close()
        }

        return ret
    }

    fun deleteFile(context: Context, fileName: String) {
        try {
            // The Boolean result saying whether anything was removed is discarded, so deleting a
            // missing file is silent.
            context.deleteFile(fileName)
        } catch (ex: IOException) {
            Logger.logException(ex)
        }

    }
}
