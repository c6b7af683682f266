/*
 * A story screen that shows one promo banner at a time, either as a muted video played by a
 * freshly built ExoPlayer or as an image loaded with Glide. Its bind method picks the path from
 * the URL extension, and both paths set up the background colour and the about button from the
 * same model. The story progress bar is supplied from outside and is driven by player states or by
 * the content status. Call setProgressView and setListener before bind, because every progress and
 * click call is null-safe and is silently skipped until then.
 */
package ru.brarivex.android.promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.ui.AspectRatioFrameLayout
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.LayoutStoriesBinding
import ru.brarivex.android.model.banner.BannerContentStatus
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.view.component.stories.StoriesProgressView

class StoriesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
) {
    /**
     * The first access, in init, inflates the layout and attaches it to this view during
     * construction.
     */
    private val bindingLazy = lazy {
        LayoutStoriesBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: LayoutStoriesBinding
        get() = bindingLazy.value

    private var progressView: StoriesProgressView? = null

    private var listener: Listener? = null
    private var player: ExoPlayer? = null
    /**
     * Shared with the player listener: true until the first READY of the current video, so later
     * rebufferings resume progress instead of restarting it.
     */
    private var progressPending = true

    init {
        binding.coverImage.setOnClickListener {
            listener?.onContentClicked()
        }
    }

    /**
     * Image path: both indicators are hidden first, then at most one is shown for the status.
     * SUCCESS restarts progress at the index and loads the image, while LOADING and FAILED pause
     * progress.
     */
    private fun renderStatus(bannerModel: BannerModel, storyIndex: Int, status: BannerContentStatus.Status) {

        setupPromoBackground(bannerModel)
        setupAboutButton(bannerModel)
        setLoadingVisible(false)
        setFailedVisible(false)

        when (status) {
            BannerContentStatus.Status.SUCCESS -> {
                progressView?.startAt(storyIndex)
                bannerModel.imageUrl?.let { url ->
                    GlideApp.with(binding.image)
                        .load(url)
                        .let { drawableTypeRequest ->
                            if (bannerModel.bannerType == "contain") {
                                // Banners of type "contain" skip Glide's animation and all others
                                // skip the transition.
                                drawableTypeRequest.dontAnimate()
                            } else {
                                drawableTypeRequest.dontTransition()
                            }
                        }
                        .into(binding.image)
                }
            }
            BannerContentStatus.Status.LOADING -> {
                setLoadingVisible(true)
                progressView?.pause()
            }
            BannerContentStatus.Status.FAILED -> {
                setFailedVisible(true)
                progressView?.pause()
            }
        }
    }

    private fun renderBanner(bannerModel: BannerModel, storyIndex: Int) {
        println("renderBanner called with model: $bannerModel, position: $storyIndex")

        setupPromoBackground(bannerModel)
        setupAboutButton(bannerModel)

        bannerModel.imageUrl?.let { url ->
            playVideo(url, storyIndex)
        }
    }

    /**
     * Each call builds a new player. Progress is paused and moved to the index but not started,
     * and it is started only when the player first reports READY.
     */
    private fun startPlayback(mediaUrl: String, position: Int) {
        setLoadingVisible(true)
        binding.tvLoadingFailed.visibility = GONE

        progressView?.pause()
        progressView?.setStoryIndex(position)

        // MP4 edit lists are ignored, and renderers may fall back to another decoder if the first
        // one fails to initialise.
        val extractorsFactory = DefaultExtractorsFactory().setMp4ExtractorFlags(Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS)
        val rendersFactory = DefaultRenderersFactory(context).apply { setEnableDecoderFallback(true) }
        // The previous player is stopped and released before its reference is overwritten, so its
        // decoders are not left held by an unreachable instance.
        stopAndRelease()
        player = ExoPlayer.Builder(context)
            .setRenderersFactory(rendersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context, extractorsFactory))
            .build()
        setMediaUri(mediaUrl)
        if (player?.isCommandAvailable(Player.COMMAND_PREPARE) == true) {
            player?.prepare()
        }
        player?.addAnalyticsListener(EventLogger())
        // Stories always play muted.
        player?.volume = 0f
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> {
                        // An unknown duration is reported as a negative value, and coercion turns
                        // it into 0 for the progress bar.
                        progressView?.setStoryDuration((player?.duration ?: 0L).coerceAtLeast(0L))
                    }
                    Player.STATE_BUFFERING -> {
                        println("STATE_BUFFERING")
                        setLoadingVisible(true)
                        progressView?.pause()
                    }
                    Player.STATE_READY -> {
                        println("STATE_READY")
                        setLoadingVisible(false)
                        progressView?.setStoryDuration((player?.duration ?: 0L).coerceAtLeast(0L))

                        // The first READY starts the story at its index, later ones only resume it
                        if (progressPending) {
                            progressView?.startAt(position, false)
                            progressPending = false
                        } else {
                            progressView?.resume()
                        }

                        // Playback starts only once the player is READY, not at prepare.
                        player?.play()
                    }
                    Player.STATE_ENDED -> {}
                }

            }

            // On error progress pauses and the failure text is shown. The player is kept, so
            // resume() can retry play on it.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                progressView?.pause()
                binding.tvLoadingFailed.visibility = VISIBLE
            }
        })
    }

    /**
     * The flag is reset before startPlayback so the new story starts at its own index on its first
     * READY. setPlayer must follow startPlayback because that call replaces the player.
     */
    private fun playVideo(mediaUrl: String, position: Int) {
        progressPending = true

        startPlayback(mediaUrl, position)

        with (binding.video) {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setPlayer(player)
        }
    }

    /**
     * True shows the image and hides the video; false does the reverse.
     */
    private fun showVideo(showImage: Boolean) {
        with(binding.video) {
            visibility = if (showImage) GONE else VISIBLE
        }
        with(binding.image) {
            visibility = if (showImage) VISIBLE else GONE
        }
    }

    /**
     * The chevron is shown only for PAGE destinations, and the button is hidden for UNDEFINED
     * ones.
     */
    private fun setupAboutButton(bannerModel: BannerModel) {
        val arrowIcon =
            if (bannerModel.destinationType == BannerModel.Destinations.PAGE)
                ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_arrow_grey_24dp)
            else
                null

        binding.btnAbout.text = getAboutButtonText(bannerModel)
        binding.btnAbout.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
        binding.btnAbout.setOnClickListener { listener?.onAboutClicked() }
        binding.btnAbout.isVisible =
            bannerModel.destinationType != BannerModel.Destinations.UNDEFINED
    }

    /**
     * For "#FFFFFF", 16777215 − 16777216 = −1 = 0xFFFFFFFF, which is opaque white. A null colour
     * leaves the background unchanged.
     */
    private fun setupPromoBackground(bannerModel: BannerModel) {
        bannerModel.color?.let {
            // "#RRGGBB" to an opaque ARGB color
            binding.image.setBackgroundColor(Integer.parseInt(it.substring(1), 16) - 16777216)
        }
    }

    /**
     * The destination type selects a string resource, which is then resolved. CATEGORY and PRODUCT
     * share a text, and any unlisted type falls back to the promos text.
     */
    private fun getAboutButtonText(bannerModel: BannerModel) = when (bannerModel.destinationType) {
        BannerModel.Destinations.CATEGORY,
        BannerModel.Destinations.PRODUCT -> R.string.text_about_product

        BannerModel.Destinations.PAGE -> R.string.text_about_page

        BannerModel.Destinations.BONUS_CARD -> R.string.text_about_shop

        BannerModel.Destinations.LANDING -> R.string.text_landing_arrow


        BannerModel.Destinations.LOTTERY -> R.string.text_lottery_arrow
        else -> R.string.text_promos_arrow
    }.let(resources::getString)

    /**
     * The live configuration caps playback speed at 1.0, which only matters for live streams.
     */
    private fun setMediaUri(uri: String) =
        player?.setMediaItem(
            MediaItem.Builder()
                .setUri(uri)
                .setLiveConfiguration(
                    MediaItem.LiveConfiguration.Builder()
                        .setMaxPlaybackSpeed(1.0f)
                        .build()
                )
                .build()
        )

    /**
     * The text after the last dot must equal "mp4" exactly, so "a.MP4" takes the image path. The
     * status is used only on the image path.
     */
    fun bind(
        model: BannerModel,
        index: Int,
        status: BannerContentStatus.Status
    ) {
        if (model.imageUrl?.substringAfterLast('.') == "mp4") {
            showVideo(false)
            renderBanner(model, index)
        } else {
            showVideo(true)
            renderStatus(model, index, status)
            // Releases any player left over from an earlier video bind.
            stopAndRelease()
        }
    }

    /**
     * Does nothing when no player has been built or when it is already playing.
     */
    fun resume() {
        player?.let { player ->
            if (!player.isPlaying) {
                player.play()
                binding.tvLoadingFailed.visibility = GONE
            }
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.loadingView.visibility = if (visible) VISIBLE else GONE
    }

    fun setFailedVisible(visible: Boolean) {
        binding.tvLoadingFailed.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The reference is kept after release.
     */
    fun stopAndRelease() {
        player?.stop()
        player?.release()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only pauses the progress bar. Its position is not changed here.
     */
    fun resetProgress() {
        progressView?.pause()
    }


    /**
     * The progress bar is left running; call resetProgress to pause it as well.
     */
    fun pausePlayer() {
        player?.pause()
    }

    fun setProgressView(view: StoriesProgressView) {
        this.progressView = view
    }

    interface Listener {
        fun onContentClicked()
        fun onAboutClicked()
    }
}
