/*
 * Offers a full-screen list of map apps that can open an address passed in the arguments.
 * onViewCreated adds a separator and a text row for each entry of mapApps. Tapping a row sends a
 * geo intent limited to that app's package, and shows a message if the app is not installed.
 * Tapping textView or the root view dismisses the dialog.
 */
package ru.brarivex.android.view.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogListOfMapsBinding
import ru.brarivex.android.databinding.ListViewDialogMenuItemBinding
import ru.brarivex.android.databinding.ViewFullWidthSeparatorBinding
import ru.brarivex.android.view.base.BaseFullScreenDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class ListOfMapsDialog : BaseFullScreenDialog() {
    private val binding by createViewBindingDelegate(DialogListOfMapsBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_list_of_maps

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The address is read from the arguments on every access, and a missing one throws
     * IllegalStateException with this message.
     */
    private val address get() = checkNotNull(arguments?.getString(EXTRA_ADDRESS)) { "The address cannot be empty" }

    private fun openMapApp(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The q parameter asks for a text search, so the address is encoded. For example, "Main St
        // 1" becomes "Main%20St%201", which keeps spaces and & from breaking the query.
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        intent.data = uri
        // Limiting the intent to one package means an app that is not installed raises
        // ActivityNotFoundException instead of opening a chooser.
        intent.setPackage(packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.error_map_app_not_found)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Clears whatever appsLayout already holds, so only the generated rows remain.
            appsLayout.removeAllViews()

            mapApps.onEach { entry ->
                val inflater = LayoutInflater.from(requireContext())

                // A separator is added before every row, including the first one.
                ViewFullWidthSeparatorBinding.inflate(inflater, appsLayout, true)
                val tv: TextView = ListViewDialogMenuItemBinding.inflate(inflater, appsLayout, true).root
                // The entry value is the visible label, and the key is the package used by
                // openMapApp.
                tv.setText(entry.value)
                tv.setOnClickListener {
                    openMapApp(entry.key)
                }
            }

            textView.setOnClickListener {
                dismiss()
            }
            root.setOnClickListener {
                dismiss()
            }
        }

        // pad the content for the window insets
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView, this::applyInsetsPadding)
    }

    companion object {
        private const val EXTRA_ADDRESS = "ListOfMapsDialog.extra.address"
        fun newInstance(address: String) = ListOfMapsDialog().apply {
            arguments = bundleOf(EXTRA_ADDRESS to address)
        }

        /**
         * The keys are package names and the values are labels. mapOf keeps insertion order, so
         * the rows appear in this order.
         */
        private val mapApps = mapOf<String, String>(
                "ru.dublgis.dgismobile" to "2GIS",
                "ru.yandex.yandexmaps" to "Яндекс Карта",
                "com.google.android.apps.maps" to "Google Maps",
            )
    }
}
