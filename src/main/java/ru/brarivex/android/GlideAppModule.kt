/*
 * Registers a Glide module that sends every URL image load through an OkHttp client built with the
 * LetsScriptCertificates socket factory and trust manager.
 */
package ru.brarivex.android

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import ru.brarivex.android.data.net.util.LetsScriptCertificates

/**
 * Container for custom glide configs
 */
@GlideModule
class GlideAppModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // use custom client for be able loading images from server with custom TLS
        val client = OkHttpClient.Builder().apply {
            sslSocketFactory(
                LetsScriptCertificates.sslSocketFactory,
                LetsScriptCertificates.trustManager
            )
            // COMPATIBLE_TLS accepts a wider set of TLS versions and cipher suites than OkHttp's
            // default modern spec.
            connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
        }.build()

        // Replacing the GlideUrl-to-InputStream loader makes images fetched by URL use this client
        // instead of Glide's default loader.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )

        super.registerComponents(context, glide, registry)
    }
}
