package app.payment

import android.content.Context
import coil.ImageLoader

/**
 * The SDK's image loading: the application context and the loader that works over the SDK's HTTP
 * client.
 */
class ImageService(
    val context: Context,
    val imageLoader: ImageLoader,
)
