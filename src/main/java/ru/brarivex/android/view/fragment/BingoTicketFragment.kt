/*
 * Shows one bingo ticket. The fragment is created with a ticket id in its arguments and hands that
 * id to the injected presenter when Moxy asks for it. It then draws whatever the presenter pushes
 * back through renderTicket and renderTicketNumbers. Taps on numbers go back to the presenter, and
 * the back arrow leaves through the router. Dependencies are injected in onCreate, and the adapter
 * exists only after onViewCreated.
 */
package ru.brarivex.android.view.fragment

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlin.math.max
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentBingoTicketBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.presenter.bingo.BingoTicketPresenter
import ru.brarivex.android.util.ext.formatDateDotted
import ru.brarivex.android.view.BingoTicketView
import ru.brarivex.android.view.adapter.BingoTicketAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding

class BingoTicketFragment : BaseFragment(), BingoTicketView {

    private val binding by viewBinding(FragmentBingoTicketBinding::bind)

    private lateinit var adapter: BingoTicketAdapter

    @Inject
    @InjectPresenter
    lateinit var presenter: BingoTicketPresenter

    @ProvidePresenter fun providePresenter(): BingoTicketPresenter {
        // The key must match the one written in newInstance; with no argument the id falls back to
        // Int.MIN_VALUE rather than failing.
        val ticketId = requireArguments().getInt("bingo_ticket_detail.extra.ID", Int.MIN_VALUE)
        presenter.setTicketId(ticketId)
        return presenter
    }

    @Inject lateinit var router: FlowRouter

    companion object {
        fun newInstance(ticketId: Int): BingoTicketFragment {
            val args = Bundle().apply {
                putInt("bingo_ticket_detail.extra.ID", ticketId)
            }

            return BingoTicketFragment().apply { arguments = args }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bingo_ticket

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets pass through untouched here; the app bar and ticket layout pad themselves through
        // the insetter calls in onViewCreated.
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if base-class
        // setup calls providePresenter during creation.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.apply {
                setTitle(R.string.bingo_ticket_detail_title)
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener(::onNavigationClick)
            }
            // The adapter is built only here, so a renderTicketNumbers call before the view exists
            // would hit an uninitialized lateinit field.
            adapter = BingoTicketAdapter { number ->
                presenter.toggleNumber(number)
            }
            recyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = this@BingoTicketFragment.adapter
            }
            ticketLayout.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }
            appbar.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
        }
    }

    /**
     * Back navigation leaves this screen through the injected router; the clicked view is not
     * used.
     */
    private fun onNavigationClick(view: View) {
        router.exit()
    }

    override fun renderTicket(ticket: BingoTicket) {
        binding.run {
            title.text = String.format(
                "\u2116%s \u043e\u0442 %s",
                ticket.orderNumber,
                ticket.orderDate.formatDateDotted()
            )

            // A remote background goes through Glide; the listener returns false from both
            // callbacks, leaving Glide to set the loaded image or handle the error itself.
            if (ticket.backgroundUrl != null) {
                GlideApp.with(requireContext())
                    .load(ticket.backgroundUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(image)
            } else {
                // Only the bundled background gets a matrix that fills the screen; the Glide path
                // applies no such fit.
                image.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_bingo_ticket))
                val drawable = image.drawable
                fitBackgroundDrawable(drawable)
            }
        }
    }

    /**
     * Масштабирует фон так, чтобы он заполнил экран,
     * и сдвигает его
     */
    private fun fitBackgroundDrawable(drawable: Drawable) {

        val imageMatrix = Matrix()
        val imageWidth = drawable.intrinsicWidth
        val screenWidth = resources.displayMetrics.widthPixels
        val imageHeight = drawable.intrinsicHeight
        val screenHeight = resources.displayMetrics.heightPixels

        // Taking the larger ratio covers the whole screen with one uniform scale, e.g. a 1000x2000
        // image on a 1080x1920 screen gives max(1.08, 0.96) = 1.08.
        val scale = max(
            screenWidth.toFloat() / imageWidth,
            screenHeight.toFloat() / imageHeight
        )
        imageMatrix.postScale(
            scale,
            scale
        )

        // Continuing the example, the scaled height 2160 overshoots by 240, so the image moves up
        // 96 px, cutting more from the bottom than from the top.
        val dy = if (imageHeight * scale - screenHeight > 0) {
            // высота изображения обрезается:
            // сдвигаем вверх на (выступ / 2.5)
            -(imageHeight * scale - screenHeight) / 2.5f
        } else {
            0f
        }
        // центруем
        val dx = (screenWidth.toFloat() - imageWidth * scale) / 2
        imageMatrix.postTranslate(
            dx,
            dy
        )

        binding.image.imageMatrix = imageMatrix
    }

    override fun renderTicketNumbers(numbers: List<BingoTicket.BingoNumber>) {
        // An empty list shows the error text but is still submitted, so any earlier numbers are
        // cleared.
        if (numbers.isEmpty()) {
            showErrorText("\u041d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445 \u043e \u043d\u043e\u043c\u0435\u0440\u0430\u0445")
        }
        adapter.submitList(numbers)
    }
}
