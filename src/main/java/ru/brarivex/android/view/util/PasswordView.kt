/*
 * Collects a fixed-length code, one character per field, in a row of single-character EditText
 * fields built from styled attributes, with an error line below and a progress bar drawn over
 * them. Text and key listeners on each field move focus forward after entry and back on a
 * backspace in an empty field. When the last field gets input, the joined text of all fields goes
 * to the registered Listener. A private Default, Loading or Error state sets progress and error
 * visibility, field text color and the selected flag on the items. setupLayout runs from init, so
 * every lateinit view exists before any public method is called.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import kotlin.experimental.and

import kotlinx.parcelize.Parcelize

import ru.brarivex.android.R
import ru.brarivex.android.util.KeyboardUtils

/**
 * Unless the layout XML overrides them, the default style attribute and style resource supply the
 * field count, sizes and colors. passLength is read only in init, so the number of fields is fixed
 * for the life of the view.
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.passwordViewStyle,
    defStyleRes: Int = R.style.PasswordViewStyle
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * Receives the joined text of all fields each time the last field gets input. Empty fields add
     * nothing, so the string can be shorter than passLength.
     */
    interface Listener {
        fun onCompleted(pass: String)
    }

    /**
     * value is the code accepted as a fallback in XML, and typeClass is the platform input class
     * set on every field.
     */
    enum class InputType(val value: Int, val typeClass: Int) {
        Numbers(0, android.text.InputType.TYPE_CLASS_NUMBER), Chars(1, android.text.InputType.TYPE_CLASS_TEXT);

        companion object {
            fun fromValue(value: Int): InputType = entries.firstOrNull { it.value == value }
                ?: throw IllegalStateException("Undefined input type")
        }
    }

    private enum class State {
        Default, Loading, Error
    }

    private var completedListener: Listener? = null

    /**
     * Starts at Default, and setCurrentState compares against it to skip repeated transitions.
     */
    private var currentState: State = State.Default

    /**
     * With the default 0 no fields are created: getPass returns an empty string and requestFocus
     * falls back to the frame's first child.
     */
    private var passLength: Int = 0

    private lateinit var inputLayout: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorMessage: TextView

    private var itemBackground: Drawable? = null
    /**
     * Shown as the hint of an empty, unfocused field. init keeps only the first character of the
     * hint attribute.
     */
    private var hintChar: Char = '•'
    private var hintColor: Int = 0
    private var textColor: Int = 0
    private var textSize: Float = 0.0f
    private var itemHeight: Int = 0
    private var itemWidth: Int = 0
    private var itemSpacing: Int = 0
    private var inputType: InputType = InputType.Numbers

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PasswordView, defStyleAttr, defStyleRes)
        try {
            passLength = typedArray.getInteger(R.styleable.PasswordView_passwordViewLength, 0)
            itemBackground = typedArray.getDrawable(R.styleable.PasswordView_android_itemBackground)
                ?: ContextCompat.getDrawable(context, R.drawable.selector_card)
            hintChar = typedArray.getString(R.styleable.PasswordView_android_hint)?.first() ?: '•'
            hintColor = typedArray.getColor(
                R.styleable.PasswordView_android_textColorHint,
                ContextCompat.getColor(context, R.color.text_disable)
            )
            textColor = typedArray.getColor(
                R.styleable.PasswordView_android_textColor,
                ContextCompat.getColor(context, R.color.text_primary)
            )
            textSize =
                typedArray.getDimension(
                    R.styleable.PasswordView_android_textSize,
                    resources.getDimension(R.dimen.password_view_font_size)
                )
            itemHeight =
                typedArray.getDimension(
                    R.styleable.PasswordView_android_itemHeight,
                    resources.getDimension(R.dimen.password_view_item_height)
                )
                    .toInt()
            itemWidth =
                typedArray.getDimension(
                    R.styleable.PasswordView_android_itemWidth,
                    resources.getDimension(R.dimen.password_view_item_width)
                )
                    .toInt()
            itemSpacing =
                typedArray.getDimension(
                    R.styleable.PasswordView_android_itemSpacing,
                    resources.getDimension(R.dimen.password_view_spacing)
                )
                    .toInt()
            // The attribute holds platform input type flags, matched here by their class. Any other
            // value goes to fromValue, which throws for anything other than 0 or 1. The finally block
            // still recycles the TypedArray.
            val rawInputType =
                typedArray.getInteger(R.styleable.PasswordView_android_inputType, InputType.Numbers.value)
            // For example, textPassword masks to TYPE_CLASS_TEXT and selects Chars, and number
            // selects Numbers. When the attribute is absent, the default 0 matches neither class,
            // and fromValue(0) gives Numbers.
            inputType = InputType.entries.firstOrNull {
                it.typeClass == rawInputType and android.text.InputType.TYPE_MASK_CLASS
            } ?: InputType.fromValue(rawInputType)
            // Must come after every size, color and passLength is read, because field creation
            // uses them.
            setupLayout()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The frame holds two children in order: a vertical column with the field row and the error
     * text, then the progress bar drawn on top.
     */
    private fun setupLayout() {
        createViews()
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inputLayout)
            addView(errorMessage)
        }.also(::addView)
        addView(progressBar)
    }

    /**
     * tag is the field index, from 0 until passLength. It is stored as the view tag and captured
     * by the listeners that move focus.
     */
    private fun createInputField(tag: Int): EditText = EditText(context).apply {
        val positionFlags = computePositionFlags(tag)
        // Half the spacing on each inner side gives a full itemSpacing between neighbours and none
        // at the outer edges. For example, spacing 16 px with 4 fields gives left/right margins of
        // 0/8, 8/8, 8/8 and 8/0.
        val leftMargin = if (!positionFlags.isFirst()) itemSpacing / 2 else 0
        val rightMargin = if (!positionFlags.isLast()) itemSpacing / 2 else 0
        this.tag = tag
        gravity = Gravity.CENTER
        // A length of 2 lets a field briefly hold its old character plus the new one, which
        // onTextChanged then trims back to one. Whitespace is stripped from inserted text.
        filters = arrayOf(
            InputFilter.LengthFilter(2),
            InputFilter { source, start, end, dest, dstart, dend ->
                source.filterWhitespace()
            }
        )
        background = itemBackground
        // selected changes the item background state, and setCurrentState sets it for Error.
        this.isSelected = false
        maxLines = 1
        inputType = this@PasswordView.inputType.typeClass
        hint = hintChar.toString()
        setHintTextColor(hintColor)
        setTextColor(textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        attachListeners(this, tag)
        val padding = resources.getDimension(R.dimen.mini_padding).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight).apply {
            // topMargin and bottomMargin are the new params' own defaults, so only the horizontal
            // margins change.
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
    }

    // Bit 0x1 marks the first field, bit 0x2 the last one
    private fun computePositionFlags(tag: Int): Byte = (
            (if (tag == 0) 0x1 else 0x0) or
                    (if (tag == passLength - 1) 0x2 else 0x0)
            ).toByte()

    private fun createViews() {
        ProgressBar(context).apply {
            visibility = View.GONE
            // The progress bar is an itemSpacing square pushed down so its centre lines up with
            // the field row. For example, itemHeight 48 and spacing 16 give a top margin of 24 - 8
            // = 16.
            layoutParams = LayoutParams(itemSpacing, itemSpacing).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                val topShift = itemHeight / 2 - itemSpacing / 2
                setMargins(leftMargin, topShift, rightMargin, bottomMargin)
            }
            indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_disable))
        }.also { progressBar = it }
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            repeat(passLength) { index -> addView(createInputField(index)) }
        }.also { inputLayout = it }
        TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.error))
            // INVISIBLE rather than GONE keeps room for the message, so showing an error does not
            // change the view's height.
            visibility = View.INVISIBLE
            text = getErrorMessage()
        }.also { errorMessage = it }
    }

    /**
     * True when any bit of value is also set in this flag byte.
     */
    private fun Byte.contains(value: Byte): Boolean {
        return this and value != 0x0.toByte()
    }

    private fun Byte.isFirst(): Boolean = this.contains(0x1)

    private fun Byte.isLast(): Boolean = this.contains(0x2)

    private fun requireEditText(view: View?): EditText = view as? EditText
        ?: throw IllegalStateException("Incorrect view from inputLayout")

    /**
     * Called after a field gains one character. It moves focus to the next field, or on the last
     * field reports the whole code and puts the cursor after that character. With one field, index
     * 0 is both first and last.
     */
    private fun onDigitEntered(position: Int) {
        val positionFlags = computePositionFlags(position)
        val isLast = positionFlags.isLast()
        if (!isLast) {
            inputLayout.getChildAt(position + 1)?.requestFocus()
        } else {
            completedListener?.onCompleted(getPass())
            (inputLayout.getChildAt(position) as EditText?)?.setSelection(1)
        }
    }

    /**
     * Runs when backspace hits an empty field: it clears the previous field and focuses it, so a
     * single press deletes the preceding character. On the first field nothing happens.
     */
    private fun onBackspace(position: Int) {
        val positionFlags = computePositionFlags(position)
        val isFirst = positionFlags.isFirst()
        if (!isFirst) {
            val previousChild = inputLayout.getChildAt(position - 1)
            // The previous field is not focused yet, so its watcher ignores this change and no
            // focus move is triggered.
            requireEditText(previousChild).setText("")
            previousChild.requestFocus()
        }
    }

    /**
     * Any typing returns the view from Error or Loading to Default.
     */
    private fun resetView() {
        setCurrentState(State.Default)
    }

    private fun CharSequence.filterWhitespace(): String = toString().filterNot { it.isWhitespace() }

    private fun getErrorMessage(): String = context.getString(
        when (inputType) {
            InputType.Numbers -> R.string.msg_please_enter_the_password
            InputType.Chars -> R.string.msg_please_enter_the_label
        }
    )

    /**
     * Hides the hint while a field is focused, so the cursor shows alone.
     */
    private fun updateHint(editText: EditText, view: View, hasFocus: Boolean) {
        editText.hint = if (hasFocus) "" else hintChar.toString()
    }

    /**
     * Joins the fields in order.
     */
    private fun getPass(): String = StringBuilder().apply {
        repeat(inputLayout.childCount) { index ->
            val field = inputLayout.getChildAt(index)
            append(requireEditText(field).text)
        }
    }.toString()

    private fun attachListeners(editText: EditText, position: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits in the focused field count, so setText on other fields (restore,
                // backspace clearing) does not move focus.
                if (editText.isFocused) {
                    resetView()
                    // Zero or one character: count > 0 means a character was added and focus
                    // advances, and a deletion leaves focus in place.
                    if (text.isNullOrBlank() || text.length < 2) {
                        if (count > 0) {
                            onDigitEntered(position)
                        }
                        return
                    }
                    // Two characters means the old one plus the new one. If start is 0 the new one
                    // went in front, e.g. "ba" from old "a", so the old trailing one is cut;
                    // otherwise, e.g. "ab", only the last is kept. The setText fires this watcher
                    // again with one character, which then advances focus.
                    if (start == 0) {
                        editText.setText(text.substring(0, text.length - 1))
                    } else {
                        editText.setText(text.substring(text.length - 1, text.length))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        editText.setOnKeyListener { v, _, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    val text = v?.let { requireEditText(it) }?.text
                    val isFieldEmpty = text == null || text.isEmpty()
                    if (isFieldEmpty) {
                        onBackspace(position)
                    }
                }
            }
            // Returning false leaves the key to the EditText, so delete still removes a character
            // from a non-empty field; only a delete on an empty field steps back.
            false
        }
        editText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            updateHint(editText, view, hasFocus)
        }
    }

    //start override functions
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Opens the keyboard on the first empty field, or on the last field when all are filled,
        // and focuses it.
        KeyboardUtils.showKeyboard(getFirstUndefinedItem())
        return (getFirstUndefinedItem() ?: children.first()).requestFocus()
    }

    /**
     * The saved state is an InstanceData holding the superclass state and the current joined text.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putString("passwordViewState", getPass())
    }.let { InstanceData(super.onSaveInstanceState(), getPass()) }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States of any other type go straight to the superclass. Otherwise the fields are
        // refilled before the superclass state is applied.
        val bundle = (state as? InstanceData) ?: return super.onRestoreInstanceState(state)
        setPass(bundle.pass)
        super.onRestoreInstanceState(bundle.superState)
    }
    //end override functions

    fun setupCompletedListener(listener: Listener?) {
        this.completedListener = listener
    }

    // Returns the first empty field, or the last field when all of them are filled
    fun getFirstUndefinedItem(): EditText? {
        var item: EditText? = null
        for (view in inputLayout.children) {
            item = requireEditText(view)
            if (item.text.isNullOrEmpty()) break
        }
        return item
    }

    /**
     * Updates the keyboard class of existing fields and the error text to match; the field count
     * stays the same.
     */
    fun setupInputType(type: InputType) {
        inputType = type
        repeat(inputLayout.childCount) { index ->
            val field = inputLayout.getChildAt(index)
            val editText = requireEditText(field)
            editText.inputType = inputType.typeClass
        }
        errorMessage.text = getErrorMessage()
    }

    fun showError() {
        setCurrentState(State.Error)
    }

    fun setLoading(state: Boolean) {
        // Loading is ignored while an error is shown; only typing clears Error.
        if (currentState == State.Error) return
        setCurrentState(if (state) State.Loading else State.Default)
    }

    private fun setCurrentState(value: State) {
        // Repeating the current state does nothing. Loading greys the text with the hint color,
        // and the other states restore textColor. Error marks every field selected, and the
        // selection is cleared only on the Error to Default transition.
        if (currentState == value) return
        progressBar.visibility = if (value == State.Loading) View.VISIBLE else View.GONE
        errorMessage.visibility = if (value == State.Error) View.VISIBLE else View.INVISIBLE
        if (value == State.Loading) {
            repeat(inputLayout.childCount) { index ->
                val field = inputLayout.getChildAt(index)
                requireEditText(field).apply { setTextColor(hintColor) }
            }
        } else {
            repeat(inputLayout.childCount) { index ->
                val field = inputLayout.getChildAt(index)
                requireEditText(field).apply { setTextColor(textColor) }
            }
        }
        if (value == State.Error) {
            repeat(inputLayout.childCount) {
                inputLayout.getChildAt(it).isSelected = true
            }
        } else {
            if (currentState == State.Error && value == State.Default) {
                repeat(inputLayout.childCount) {
                    inputLayout.getChildAt(it).isSelected = false
                }
            }
        }
        currentState = value
    }

    /**
     * Characters past the field count are dropped, and fields past the string's length keep their
     * text.
     */
    private fun setPass(pass: String) {
        val fieldIndices = 0 until inputLayout.childCount
        pass.forEachIndexed { index, char ->
            if (index in fieldIndices) {
                val field = inputLayout.getChildAt(index)
                requireEditText(field).setText(char.toString())
            }
        }
    }

    /**
     * Holds the saved state; the parcelize plugin writes its Parcelable code.
     */
    @Parcelize
    private data class InstanceData(
        val superState: Parcelable?,
        val pass: String
    ) : Parcelable
}
