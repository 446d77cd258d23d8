/*
 * Turns a base64 data URI string into a file on device storage, then either offers it through a
 * send chooser or opens it. All state lives in companion fields: parseDataUri fills base64File,
 * mimeType and fullName, writeToStorage reads them and fills fileUri and filePath, and the share
 * or open step reads fileUri. Because of that, parseDataUri must run before writeToStorage, which
 * must run before any use of fileUri. Calls that overlap would overwrite each other's values.
 * shareText is separate and shares no state.
 */
package br.com.cysanex.dalrolia.legacy.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import dalrolia.ClassResolver2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveShareUtils {

    companion object {

        /**
         * Shared between calls; fullName is lateinit, so reading it before parseDataUri has ever
         * finished throws UninitializedPropertyAccessException.
         */
        private var base64File: ByteArray? = null
        private var fileUri: Uri? = null
        private var filePath: File? = null
        private lateinit var fullName: String
        private var mimeType: String = ""

        /**
         * Writes the decoded bytes from base64File, then shares the URI that writeToStorage just
         * stored in fileUri.
         */
        private fun saveAndShare(activity: Activity, context: Context, emailSubject: String) {
            writeToStorage(context, base64File)
            sendFileIntent(context, activity, fileUri, mimeType, emailSubject)
        }

        /**
         * Same order as saveAndShare, but hands the new URI and MIME type to DownloadFileUtils to
         * open the file instead of sharing it.
         */
        private fun saveAndOpenFile(context: Context, fileContent: ByteArray?) {
            writeToStorage(context, fileContent)
            DownloadFileUtils().openDownloadedFile(
                context,
                fileUri,
                mimeType
            )
        }

        /**
         * Picks the storage route by API level. Below Q it writes a file in the public Downloads
         * directory; from Q on it inserts a MediaStore entry and writes through the content
         * resolver.
         */
        private fun writeToStorage(context: Context, fileContent: ByteArray?) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // A default builder has no checks enabled, so this replaces the process VM policy
                // with an empty one.
                val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                val fileDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Uses the fullName from the last parseDataUri; an existing file of that name is
                // overwritten.
                val file = File(fileDirectory, fullName)
                val out = FileOutputStream(file)
                out.write(fileContent)
                // Wraps the file in a content URI for the given FileProvider authority, so that
                // other apps receive a content URI rather than a file path.
                fileUri =
                    FileProvider.getUriForFile(
                        context,
                        "br.com.cysanex.dalrolia.provider",
                        file
                    )
                filePath = File(fileDirectory.absolutePath + File.separator + fullName)
                out.flush()
                out.close()
            } else {
                // MediaStore picks the storage location; only the display name and MIME type are
                // supplied.
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fullName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }
                val contentUri = MediaStore.Files.getContentUri("external")
                // A null insert result makes the !! throw NullPointerException.
                fileUri = resolver.insert(contentUri, contentValues)!!
                filePath = File(fileUri!!.path)

                val inputStream = context.contentResolver.openOutputStream(fileUri!!)
                inputStream!!.write(fileContent)
                inputStream.flush()
                inputStream.close()
            }
        }

        /**
         * Entry point for sharing a file given as a data URI, with fileName as the base name.
         * IOException, IllegalArgumentException and IndexOutOfBoundsException from parsing or
         * writing end the call quietly.
         */
        fun shareContent(
            activity: Activity,
            context: Context?,
            fileName: String,
            fileData: String,
            emailSubject: String
        ) {
            // With a null context nothing happens at all.
            context?.let { ctx ->
                try {
                    parseDataUri(ctx, fileName, fileData)
                    saveAndShare(activity, ctx, emailSubject)
                } catch (e: IOException) {
                    // Write failures are ignored
                } catch (e: IllegalArgumentException) {
                    // Malformed data is ignored
                } catch (e: IndexOutOfBoundsException) {
                    // Malformed data is ignored
                }
            }
        }

        /**
         * Saves a data URI under an empty base name and opens it.
         */
        fun saveFileFromWebView(activity: Activity, context: Context, fileData: String) {
            // runCatching discards every exception thrown here, including the
            // IllegalArgumentException that decodeAndSave lets through.
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    decodeAndSave(context, fileData)
                } else {
                    //Check permission
                    when {
                        // Below Q, the save runs only when write permission is already granted.
                        // Otherwise the call just asks for permission and returns without saving.
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED -> {
                            decodeAndSave(context, fileData)
                        }
                        else -> ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            8886
                        )
                    }
                }
            }
        }

        /**
         * Passes an empty name, so a PNG is saved as ".png".
         */
        private fun decodeAndSave(context: Context, fileData: String) {
            try {
                parseDataUri(context, "", fileData)
                saveAndOpenFile(context, base64File)
            } catch (e: IOException) {
                // Write failures are ignored
            }
        }

        // Parses a data URI such as "data:<mime type>;base64,<data>"
        private fun parseDataUri(context: Context, fileName: String, fileData: String) {
            //Type: dataFormatado:tipoMidia;
            val fileType = fileData.substring(fileData.indexOf("/") + 1, fileData.indexOf(";"))
            // For "data:image/png;base64,AAAA", fileType is "png" (text after the first slash up
            // to the semicolon) and mimeType is "image/png". A header without a semicolon makes
            // substring throw StringIndexOutOfBoundsException.
            mimeType = fileData.substring(fileData.indexOf(":") + 1, fileData.indexOf(";"))

            // Only these eight subtypes are accepted. Each branch strips its full header, leaving
            // the base64 payload.
            val base64Value = when (fileType) {
                "vnd.ms-excel" -> fileData.replace("data:application/vnd.ms-excel;base64,", "")
                "bmp" -> fileData.replace("data:image/bmp;base64,", "")
                "csv" -> fileData.replace("data:text/csv;base64,", "")
                "jpg" -> fileData.replace("data:image/jpg;base64,", "")
                "pdf" -> fileData.replace("data:application/pdf;base64,", "")
                "png" -> fileData.replace("data:image/png;base64,", "")
                "jpeg" -> fileData.replace("data:image/jpeg;base64,", "")
                "vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> fileData.replace(
                    "data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64,",
                    ""
                )
                else -> {
                    Toast.makeText(context, "Arquivo com formato inválido", Toast.LENGTH_LONG)
                        .show()
                    // Throws before base64File and fullName are assigned, so the callers stop
                    // before writing anything.
                    throw IOException("Unsupported file type: $fileType")
                }
            }

            // Base64.decode throws IllegalArgumentException on bad input, which the IOException
            // handler in decodeAndSave does not catch.
            base64File = Base64.decode(base64Value, Base64.DEFAULT)
            // fileName "report-2" with type "png" gives "report-2.png" here and "report_2.png"
            // after the hyphen replacement below.
            fullName = "${fileName}.${fileType}"

            // The two spreadsheet subtypes are not usable extensions, so the subtype suffix is cut
            // and replaced. For example, "a.vnd.ms-excel" becomes "a.xls".
            when (fileType) {
                "vnd.ms-excel" -> fullName = fullName.replace(".$fileType", "") + ".xls"
                "vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    fullName = fullName.replace(".$fileType", "") + ".xlsx"
                }
            }

            // Runs after the spreadsheet mapping, so hyphens inside a removed subtype no longer
            // matter; only hyphens from fileName are changed.
            fullName = fullName.replace("-", "_")
        }

        /**
         * The fileUri and mimeType parameters shadow the companion fields of the same name;
         * saveAndShare passes those fields in.
         */
        private fun sendFileIntent(
            context: Context,
            activity: Activity,
            fileUri: Uri?,
            mimeType: String,
            emailSubject: String
        ) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = mimeType
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
            // The chooser title comes from a static int field named "share_with" on a class found
            // through ClassResolver2. That value is used as a string resource id. A missing field
            // makes getField throw NoSuchFieldException.
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    (ClassResolver2.resolve('\uFC18', 131, 27) as Class<*>).getField("share_with").getInt(null).let {
                        context.getString(
                            it
                        )
                    }
                )
            )
        }

        /**
         * Sends plain text with a subject through a chooser. It does not touch the shared file
         * state, and it gets its title the same way as sendFileIntent.
         */
        fun shareText(
            emailSubject: String,
            shareText: String,
            activity: Activity,
            context: Context
        ) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    (ClassResolver2.resolve('\uFC18', 131, 27) as Class<*>).getField("share_with").getInt(null).let {
                        context.getString(
                            it
                        )
                    }
                )
            )
        }
    }
}
