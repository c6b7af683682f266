package ru.brarivex.android.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.brarivex.android.util.MutableLiveDataWithDefault

class PreviewPhotoViewModel @Inject constructor(): BaseViewModel() {
    private val photosLiveData: MutableLiveDataWithDefault<List<Uri>> = MutableLiveDataWithDefault(emptyList())
    private val photos = mutableListOf<Uri>()

    val getPhotosLiveData: LiveData<List<Uri>>
        get() = photosLiveData

    val getPhotos: MutableList<Uri>
        get() = photos

    fun removePhoto(uri: Uri) {
        // Non-null as long as nobody assigns null, because the default is an empty list.
        val sample = photosLiveData.value!!
        // The removed uri is appended to photos, while the published list drops every entry equal
        // to it.
        photos.add(uri)
        val photos = ArrayList(sample)
        photos.removeAll { it == uri}
        photosLiveData.value = photos
    }

    fun updatePhotos(photos: List<Uri>) {
        photosLiveData.value = photos
    }

}
