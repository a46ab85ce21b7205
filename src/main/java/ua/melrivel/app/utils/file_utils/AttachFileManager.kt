package ua.melrivel.app.utils.file_utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.util.regex.Pattern
import timber.log.Timber
import ua.melrivel.app.utils.Utils

class AttachFileManager(val context: Context,
                        private val fileManagerListener: FileManagerListener,
                        val fileMaxSize: Int) {

    /**
     * Never cleared, so a content query that returns no row leaves the name from an earlier call
     * in place.
     */
    private var fileName: String? = null
    private var attachFile: File? = null

    interface FileManagerListener {
        fun createAttachBody(fileName: String, attachFile: File, context: Context?)
        fun attachFileError(fileName: String)
        fun attachFileIncorrectFormatWarning(fileName: String)
        fun sendAnalFileLoadingError(eventLabelTypeError: String, url: String? = null, request: String? = null, response: String? = null, context: Context?)
    }

    fun makeAttachFile(uri: Uri) {
        // Only the first matching case of the when runs: for "a%20b c" only "%20" is removed and
        // the space stays.
        var path = uri.toString()
        when {
            path.contains("%20") -> path = path.replace("%20","")
            path.contains(" ") -> path = path.replace(" ","")
            path.contains("%") -> path = path.replace("%","")
        }

        if (path.startsWith("file://")) {
            path = path.substring("file://".length)
            attachFile = File(path)
            fileName = attachFile?.name

            val pattern = Pattern.compile(".+\\.(txt|odt|rtf|doc|docx|pdf)")
            val matcher = pattern.matcher(fileName)

            if (matcher.find()) {
                when {
                    // File.length() also returns 0 for a path that does not exist, so a missing
                    // file is reported as a size error. The bound is inclusive: with fileMaxSize
                    // 1000, a 1000-byte file is rejected and a 999-byte file is accepted.
                    attachFile?.length() == 0L -> {
                        fileManagerListener.attachFileError(fileName!!)
                        fileManagerListener.sendAnalFileLoadingError("size", context = context)
                    }
                    attachFile!!.length() >= fileMaxSize -> {
                        fileManagerListener.attachFileError(fileName!!)
                        fileManagerListener.sendAnalFileLoadingError("size", context = context)
                    }
                    else -> {
                        fileManagerListener.createAttachBody(fileName!!, attachFile!!, context)
                    }
                }
            } else {
                fileManagerListener.sendAnalFileLoadingError("format", context = context)
                fileManagerListener.attachFileIncorrectFormatWarning(fileName!!)
            }
        } else if (path.startsWith("content://")) {
            // getFileInfo returns true only for an allowed extension. On a bad extension it has
            // already sent both callbacks, and when no name was found nothing is reported.
            if (getFileInfo(uri)) {
                try {
                    val stream = context.contentResolver.openInputStream(uri)
                    if (stream != null) {
                        // The extension pattern needs at least five characters (one character, a
                        // dot and three letters), so cutting off the last four never goes out of
                        // range; joining the two parts gives back the full name.
                        val fileNameBase = fileName!!.substring(0, fileName!!.length - 4)
                        val extension = fileName!!.substring(fileName!!.length - 4)
                        // File(...).name keeps only the last path segment, so "dir/cv.pdf" becomes
                        // "cv.pdf"; two files with the same display name overwrite each other in
                        // the cache.
                        val tempFile = File(context.cacheDir, File(fileNameBase + extension).name)
                        // Rejects a name whose canonical location is not directly inside cacheDir:
                        // the stream is closed and a format error is reported instead of copying.
                        if (tempFile.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                            stream.close()
                            fileManagerListener.attachFileError(fileName!!)
                            fileManagerListener.sendAnalFileLoadingError("format", context = context)
                            return
                        }
                        attachFile = tempFile

                        attachFile = Utils.copyInputStreamToFile(stream, tempFile)

                        when {
                            null != attachFile && attachFile!!.length() == 0L -> {
                                fileManagerListener.attachFileError(fileName!!)
                                fileManagerListener.sendAnalFileLoadingError("size", context = context)
                            }
                            (attachFile?.length() ?: 0L) >= fileMaxSize -> {
                                fileManagerListener.attachFileError(fileName!!)
                                fileManagerListener.sendAnalFileLoadingError("size", context = context)
                            }
                            else -> {
                                fileManagerListener.createAttachBody(fileName!!, attachFile!!, context)
                            }
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // Only the system event and a log line follow, with no user callback.
                    fileManagerListener.sendAnalFileLoadingError("system", context = context)
                    Timber.e("makeAttachFile %s", e.message)
                }
            }
        }
    }

    /**
     * Suppresses the lint warning that getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    private fun getFileInfo(uri: Uri): Boolean {
        var isCVformat = false

        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null, null)
        cursor.use { cursorQuery ->
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                fileName = cursorQuery.getString(cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }

        if (fileName != null) {
            val pattern = Pattern.compile(".+\\.(txt|odt|rtf|doc|docx|pdf)")
            val matcher = pattern.matcher(fileName)

            if (matcher.find()) {
                isCVformat = true
            } else {
                fileManagerListener.attachFileError(fileName!!)
                fileManagerListener.sendAnalFileLoadingError("format", context = context)

            }
        }
        return isCVformat
    }


}
