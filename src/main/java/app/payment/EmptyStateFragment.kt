/*
 * Shows an empty layout as a BnplScreenContract screen.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import spay.sdk.R

// Placeholder screen that shows an empty layout
internal class EmptyStateFragment : Fragment(), BnplScreenContract {

    /**
     * Inflates with the fragment's own layoutInflater without attaching to container, and the
     * framework adds the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SpayLayoutEmptyBinding.inflate(layoutInflater).root
}
