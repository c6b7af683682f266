/*
 * Keeps the photo list shown in a preview. updatePhotos replaces it wholesale, and removePhoto
 * rebuilds it from the current value without changing the old list.
 */
package ru.brarivex.android.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.brarivex.android.util.MutableLiveDataWithDefault

class PreviewPhotoViewModel @Inject constructor(): BaseViewModel() {
    private val photosLiveData: MutableLiveDataWithDefault<List<Uri>> = MutableLiveDataWithDefault(emptyList())
    private val removedUris = mutableListOf<Uri>()

    val getPhotosLiveData: LiveData<List<Uri>>
        get() = photosLiveData

    /**
     * Returns the internal list itself, not a copy, so callers see later removals and can also
     * edit it.
     */
    val removedPhotos: MutableList<Uri>
        get() = removedUris

    fun removePhoto(uri: Uri) {
        val sample = photosLiveData.value!!
        // The removed uri is added to removedUris, while the published list drops every entry equal
        // to it.
        removedUris.add(uri)
        val photos = ArrayList(sample)
        photos.removeAll { it == uri}
        photosLiveData.value = photos
    }

    fun updatePhotos(photos: List<Uri>) {
        photosLiveData.value = photos
    }

}
