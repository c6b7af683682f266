/*
 * Launches a camera app that writes its photo to a new JPEG in the app's external pictures
 * directory, and returns that file's content Uri on success. createIntent clears the stored Uri,
 * then createCameraIntent creates the temp file, wraps it in a FileProvider Uri, keeps it in
 * cameraOutputUri and passes it as EXTRA_OUTPUT. parseResult later hands back that stored Uri only
 * for RESULT_OK. If no app handles the action, getSynchronousResult returns null without
 * launching. If the file can't be made, a bare intent with the same action is launched and the
 * result is null.
 */
package ru.brarivex.android.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OpenCameraContract : ActivityResultContract<String, Uri?>() {

    /**
     * Carries the output Uri from createIntent to parseResult, so both calls must go to the same
     * contract instance.
     */
    private var cameraOutputUri: Uri? = null

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws NullPointerException, not IOException.
        val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
                "JPEG_$timeStamp" + "_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }

    private fun createCameraIntent(context: Context, type: String): Intent? {
        val captureIntent = Intent(type)

        // When no activity resolves the action, photoFile stays null and the method returns null
        // below.
        val photoFile: File? = captureIntent.resolveActivity(context.packageManager)?.let {
            try {
                createImageFile(context)
            } catch (ex: IOException) {
                // This return leaves createCameraIntent itself, so cameraOutputUri is not set.
                return null
            }
        }

        val uri = photoFile?.let { file ->
            // Continue only if the File was successfully created
            FileProvider.getUriForFile(context, "ru.brarivex.android.fileprovider", file).also {
                // Stored before launch so parseResult can return it; the camera result intent
                // itself is not read.
                cameraOutputUri = it
            }
        }

        if (uri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the camera app use the FileProvider Uri.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            return null
        }

        return captureIntent
    }

    /**
     * With no camera app there is nothing to launch: the result is null at once.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? =
        if (Intent(input).resolveActivity(context.packageManager) == null) SynchronousResult(null) else null

    override fun createIntent(context: Context, input: String): Intent {
        // Cleared first so a failed build can't leave an earlier launch's Uri for parseResult to
        // return.
        cameraOutputUri = null
        return createCameraIntent(context, input) ?: Intent(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == RESULT_OK) cameraOutputUri else null
}
