package app.payment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the SDK's bottom sheets.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
