/*
 * Holds the photos chosen for an order rating and, when the assessment is sent, turns them into
 * compressed JPEG bytes and uploads them. addPhoto and removePhoto rebuild an ordered,
 * duplicate-free URI set from the current LiveData state and classify it by size through
 * toPhotoState. sendAssessment reads that set and decodes each URI in parallel on the IO
 * dispatcher. It then passes the byte arrays that decoded successfully to the upload use case,
 * whose success callback clears loading and hands the returned photo ids to the caller's
 * onUploaded.
 */
package ru.brarivex.android.viewmodels

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.brarivex.android.domain.interactor.order.SendPhotosUseCase
import ru.brarivex.android.viewmodels.states.ListOfPhotoState
import ru.brarivex.android.viewmodels.states.RatingOrderState
import timber.log.Timber

class RatingOrderViewModel(
    private val sendPhotosUseCase: SendPhotosUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Counts from 1 to 5 map to Default; any count above 5 maps to Filled.
         */
        private val validPhotoCountRange = 1..5
    }

    private val _state = MutableLiveData(RatingOrderState())
    @get:JvmName("getRatingState")
    val state: LiveData<RatingOrderState> = _state

    fun addPhoto(uri: Uri) {
        val currentState = _state.value?.listOfPhotoState
        // Set semantics drop a URI that is already present, so adding a duplicate leaves the count
        // unchanged; a Filled set is returned as is, so no further URI is added, and a null state
        // starts a new set holding just this URI.
        val uriList: LinkedHashSet<Uri> = when (currentState) {
            is ListOfPhotoState.Empty -> linkedSetOf<Uri>().apply {
                add(uri)
            }
            is ListOfPhotoState.NotEmpty.Default -> linkedSetOf<Uri>().apply {
                addAll(currentState.data)
                add(uri)
            }
            is ListOfPhotoState.NotEmpty.Filled -> currentState.data
            else -> linkedSetOf(uri)
        }
        val newPhotoState = toPhotoState(uriList)
        // Builds a fresh RatingOrderState from the photo state alone, whereas removePhoto copies
        // the existing state.
        _state.value = RatingOrderState(newPhotoState)
    }

    fun removePhoto(uri: Uri) {
        // Removing a URI that is not present yields the same set; removing the last one makes
        // toPhotoState return Empty.
        val uriList = getCurrentPhotoUris().filterTo(LinkedHashSet<Uri>()) { it != uri }
        _state.value = _state.value?.copy(listOfPhotoState = toPhotoState(uriList))
    }

    private fun toPhotoState(uriList: LinkedHashSet<Uri>): ListOfPhotoState {
        // Example: 5 URIs give Default, adding a sixth gives Filled, and removing every URI gives
        // Empty.
        return when (uriList.size) {
            0 -> ListOfPhotoState.Empty
            in validPhotoCountRange -> ListOfPhotoState.NotEmpty.Default(uriList)
            else -> ListOfPhotoState.NotEmpty.Filled(uriList)
        }
    }

    private suspend fun fetchPhotoBytes(
        contentResolver: ContentResolver,
        photoUris: List<Uri>
    ): List<ByteArray> = coroutineScope {
        if (photoUris.isEmpty()) {
            Timber.d(
                "TAG",
                "getPhotosAsByteArrayList called with an empty list of URIs."
            )
            return@coroutineScope emptyList()
        }
        // Each URI is decoded in its own async task so reads overlap; awaiting in list order keeps
        // the output in URI order, but mapNotNull drops failed decodes, so the result can be
        // shorter than the input and positions no longer match the URIs.
        photoUris
            .map { photoUri ->
                async(
                    Dispatchers.IO
                ) { decodePhoto(contentResolver, photoUri) }
            }
            .mapNotNull { deferred -> deferred.await() }
    }

    private fun decodePhoto(
        contentResolver: ContentResolver,
        photoUri: Uri
    ): ByteArray? {
        return try {
            Timber.tag("TAG").d("Processing photo URI: $photoUri")

            val imageStream: InputStream = contentResolver
                .openInputStream(photoUri)
                ?: run {
                    Timber.tag("TAG").d("Failed to open input stream for URI: $photoUri")
                    // This return exits decodePhoto itself, not just the run block.
                    return null
                }

            imageStream.use { stream ->
                val options = BitmapFactory.Options().apply {
                    // A sample size of 2 decodes at half the width and half the height, a quarter
                    // of the pixels, to cut memory before compression.
                    inSampleSize = 2
                }
                val bitmap: Bitmap? = BitmapFactory
                    .decodeStream(stream, null, options)
                if (bitmap == null) {
                    Timber.tag("TAG").d("Failed to decode bitmap for URI: $photoUri")
                    null
                } else {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Re-encodes at JPEG quality 80 whatever the source format was.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    // The bitmap is recycled only after its bytes have been copied out, since
                    // compress reads its pixels.
                    bitmap.recycle()
                    Timber.tag("TAG").d(
                        "Successfully processed photo URI: $photoUri, size: ${byteArray.size} bytes"
                    )
                    byteArray
                }
            }
        } catch (e: IOException) {
            // Read failures and out-of-memory errors during decoding are logged and turned into
            // null, so one bad photo is skipped instead of cancelling the whole batch.
            Timber.tag("TAG").e(e, "Error processing photo URI: $photoUri")
            null
        } catch (e: OutOfMemoryError) {
            Timber.tag("TAG").e(e, "OutOfMemoryError processing photo URI: $photoUri")
            null
        }
    }


    /**
     * Returns a list of photo URIs currently stored in `_state`.
     */
    private fun getCurrentPhotoUris(): List<Uri> {
        val photoState = _state.value?.listOfPhotoState
        val notEmptyState = photoState as? ListOfPhotoState.NotEmpty
        // An Empty or missing state gives an empty list; otherwise the order follows insertion
        // into the set.
        return notEmptyState?.data?.toList().orEmpty()
    }

    private fun uploadPhotos(
        photos: List<ByteArray>,
        rating: Int,
        comment: String,
        onUploaded: (rating: Int, comment: String, photoIds: List<Int>) -> Unit
    ) {
        sendPhotosUseCase.execute(
            object : DisposableSingleObserver<List<Int>>() {
                override fun onSuccess(photoIds: List<Int>) {
                    // Loading is cleared before onUploaded runs, so the callback sees a settled
                    // loading flag.
                    setLoading(false)
                    onUploaded.invoke(rating, comment, photoIds)
                }

                override fun onError(e: Throwable) {
                    // The failure goes to postError, and onUploaded is not called.
                    postError(e)
                }
            },
            photos
        )
    }

    fun sendAssessment(
        contentResolver: ContentResolver,
        rating: Int,
        comment: String,
        onUploaded: (rating: Int, comment: String, photoIds: List<Int>) -> Unit
    ) {
        viewModelScope.launch {
            // Loading is switched on before any decoding starts.
            withContext(Dispatchers.Main) { setLoading(true) }

            // The URIs are read once here, so photos added or removed after this point do not
            // affect this upload.
            val photoUris: List<Uri> = getCurrentPhotoUris()
            val photos = fetchPhotoBytes(contentResolver, photoUris)

            // The upload runs even when photos is empty, either because none were chosen or
            // because all failed to decode.
            uploadPhotos(
                photos = photos,
                rating = rating,
                comment = comment,
                onUploaded = onUploaded
            )
        }
    }
}
