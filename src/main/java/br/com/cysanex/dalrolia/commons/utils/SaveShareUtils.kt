/*
 * Decodes a base64 PDF, writes it to shared storage and opens a share chooser for it. shareContent
 * is the entry point: prepareFileName decodes the bytes and builds a timestamped name, then
 * sendSavedPdf saves the file and shares it. The steps pass data through companion fields rather
 * than return values, so the order matters: fullName must be set before savePdf runs, and savePdf
 * sets the fileUri that the share step sends. Below Android Q the file goes to the public
 * Downloads folder and is exposed through a FileProvider; from Q on it is inserted through
 * MediaStore.
 */
package br.com.cysanex.dalrolia.commons.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import dalrolia.ResourceIds6
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveShareUtils {
    companion object {
        private var fileUri: Uri? = null
        private var base64File: ByteArray? = null
        private var filePath: File? = null
        /**
         * Reading this before prepareFileName has run throws UninitializedPropertyAccessException.
         */
        private lateinit var fullName: String
        private var mimeType = String()

        fun shareContent(
            activity: ComponentActivity,
            context: Context?,
            fileName: String,
            base64: String,
            subject: String,
            applicationId: String,
            onError: (exception: IOException) -> Unit = {}
        ) {
            // With a null context nothing runs and onError is not called.
            context?.let {
                try {
                    prepareFileName(fileName, base64)
                    sendSavedPdf(activity, it, subject, applicationId)
                } catch (e: IOException) {
                    onError(e)
                }
            }
        }

        private fun prepareFileName(fileName: String, base64: String) {
            base64File = Base64.decode(base64, Base64.DEFAULT)
            val currentDate = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.getDefault()).format(Date())
            // Every hyphen is replaced, including any in fileName, and no separator is added, so
            // "my-file" becomes "my_file" followed by the date pattern with underscores, then
            // ".pdf".
            fullName = "$fileName$currentDate.pdf".replace("-", "_")
        }

        private fun sendSavedPdf(
            activity: ComponentActivity,
            context: Context,
            subject: String,
            applicationId: String
        ) {
            savePdf(context, base64File, applicationId)
            startShareIntent(context, activity, fileUri, subject)
        }

        @Suppress("DEPRECATION")
        private fun savePdf(context: Context, file: ByteArray?, applicationId: String) {
            // Picks the storage path by API level: direct file write before Q, MediaStore insert
            // from Q on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                val newPdf = File(downloadDirectory, fullName)
                val fos = FileOutputStream(newPdf)
                fos.write(file)
                // The authority is the applicationId with ".provider" appended.
                fileUri = FileProvider.getUriForFile(
                    context,
                    "$applicationId.provider",
                    newPdf
                )
                filePath = File(downloadDirectory.absolutePath + File.separator + fullName)
                fos.flush()
                fos.close()
            } else {
                val contentResolver = context.contentResolver

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fullName)
                }
                // A null insert result fails the assertion here with a NullPointerException.
                fileUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)!!

                fileUri?.path?.let {
                    filePath = File(it)
                }

                val fos = context.contentResolver.openOutputStream(fileUri!!)
                fos!!.write(file)
                fos.flush()
                fos.close()
            }
        }

        private fun startShareIntent(context: Context, activity: ComponentActivity, uri: Uri?, subject: String) {
            val intent = Intent(Intent.ACTION_SEND)

            intent.type = "application/pdf"

            intent.putExtra(Intent.EXTRA_SUBJECT, subject)

            // Carries the fileUri that savePdf just set.
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            val title = context.getString(ResourceIds6.AppStrings.share_with)

            val chooser = Intent.createChooser(intent, title)

            activity.startActivity(chooser)
        }
    }


}
