/*
 * A money-amount input field that rewrites its own text after every edit. afterTextChanged keeps
 * one decimal separator, caps the length, strips leading zeros, limits decimals to two and groups
 * the integer digits by thousands with spaces. If a pattern resource is set, it then wraps the
 * result in that pattern. floatAmount, stringAmount and amountWithException read the displayed
 * text back and strip the spaces first. Call setDigitSeparator before text arrives, because the
 * parsing, the cleanup and the grouping all read digitSeparator at the moment they run.
 */
package ua.melrivel.app.ui.extend

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.util.StringTokenizer

class AmountInoutEditText : TextInputEditText, TextWatcher {

    private var currency: String? = null
    /**
     * Count of trailing characters, such as a currency suffix, that the caret may not enter and
     * that the length cap skips when currency is set.
     */
    var specialSymbols = 0

    private var isLock = false

    var wasChanged = false
    /**
     * Pattern resource id, where a negative value means no pattern is applied.
     */
    private var resPatternAmount = -1
    private var maxLength = 21

    private var digitSeparator = ","

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setDigitSeparator(separator: String) {
        this.digitSeparator = separator
    }

    val floatAmount: Float
        get() {
            var amount = 0f
            try {
                if (length() > 0) {
                    val stringAmount = text.toString()
                    // The negated class removes every character outside it, so digits and the
                    // separator survive and the grouping spaces are dropped.
                    val intPart =
                        stringAmount.replace("[^(\\d)|^(\\d$digitSeparator)]".toRegex(), "")
                    // A comma becomes a dot for toFloat, so "1 234,5" gives "1234,5", then
                    // 1234.5f; unparsable text falls back to 0.
                    val decimalPart = intPart.replace(",".toRegex(), ".")
                    val value = if (decimalPart.isNotEmpty()) {
                        decimalPart.toFloat()
                    } else {
                        0f
                    }
                    amount = value
                }
            } catch (e: NumberFormatException) {
            }
            return amount
        }

    val intAmount: Int
        get() = floatAmount.toInt()

    val stringAmount: String
        get() {
            return if (length() > 0) {
                val stringAmount = text.toString()
                val intPart =
                    stringAmount.replace("[^(\\d)|^(\\d$digitSeparator)]".toRegex(), "")
                // Turns the other separator into digitSeparator, so with "," the text "12.5" reads
                // as "12,5".
                intPart.replace(invalidSeparatorRegex, digitSeparator)
            } else ""
        }

    @get:Throws(NumberFormatException::class)
    val amountWithException: Double
        get() {
            val stringAmount = text.toString()
            val intPart = stringAmount.replace("[^(\\d)|^(\\d,)]".toRegex(), "")
            val decimalPart = intPart.replace(",".toRegex(), ".")
            return decimalPart.toDouble()
        }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A collapsed caret inside the last specialSymbols characters is pushed back before them,
        // so with length 7 and specialSymbols 2 a caret at 6 moves to 5.
        if (selStart == selEnd && selStart > 0 && length() - specialSymbols > 0 && selEnd >= length() - specialSymbols) {
            if (length() - specialSymbols <= selStart) {
                setSelection(length() - specialSymbols)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {

        wasChanged = true

        val invalidSeparatorRegex = invalidSeparatorRegex

        try {

            // The listener is detached because the edits below would call this method again; each
            // exit path re-attaches it.
            removeTextChangedListener(this)

            // Only the first decimal separator is kept
            var firstSeparator = false
            for (index in 0 until s.length) {
                if (!firstSeparator && (s[index] == ',' || s[index] == '.') ) {
                    firstSeparator = true
                } else if (firstSeparator && (s[index] == ',' || s[index] == '.') ) {
                    s.delete(index, index + 1)
                    // Only the second separator is removed, one per pass.
                    break
                }
            }

            // Reaching maxLength drops one character, the one before the suffix when currency is
            // set.
            if (s.length + 1 > maxLength) {

                if (currency != null) {
                    s.delete(s.length - specialSymbols - 1, s.length - specialSymbols)
                } else {
                    s.delete(s.length - 1, s.length)
                }
            }

            var str = invalidSeparatorRegex.replace(s.toString(),digitSeparator)

            // Runs of separators collapse to one, then anything other than digits and the
            // separator is removed.
            str = "(\\$digitSeparator+)".toRegex().replace(str, digitSeparator)
            str = "[^\\d$digitSeparator]".toRegex().replace(str, "")

            if (isAllZero(s.toString())){
                str = "0"
            }

            if (s.length > 1){
                // Drops leading zeros but never the final character, so "007" becomes "7" and "0"
                // stays.
                str = "^0+(?!$)".toRegex().replaceFirst(str, "")
            }

            // Input that cleans down to nothing empties the field.
            if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(str)){

                s.replace(0, s.length, "")

                addTextChangedListener(this)

                return

            }

            if (str.startsWith(".") || str.startsWith(",")) {
                // ",5" becomes "0,5".
                str = "0$str"
            }

            val text = text.toString()

            if (text != ""){


                if (text.startsWith(digitSeparator)){
                    setText("0$digitSeparator")
                }


                if (text.startsWith("0") && !text.startsWith("0$digitSeparator")){

                    setText("")
                }

                // Removes the leading digits and the first separator, leaving the decimals:
                // "12,345" leaves "345", whose length 3 trims str to "12,34".
                val hasDecimalPart = "(^\\d+(\\$digitSeparator|\\d+))".toRegex()
                    .replace(str, "")

                if (!TextUtils.isEmpty(hasDecimalPart) && hasDecimalPart.length > 2) {
                    str = str.substring(0, str.length - 1)
                }

                if (text != "") {
                    setText(getDecimalFormattedString(str))
                }

                if (resPatternAmount >= 0) {
                    // The pattern receives the ungrouped str and replaces the grouped text set
                    // just above.
                    editableText.replace(0, editableText.length, String.format(resources.getString(resPatternAmount), str))
                }

                // The caret moves to the end, because the text was replaced wholesale.
                setSelection(this.text.toString().length)
            }

            addTextChangedListener(this)

        } catch (e: Exception) {
            e.printStackTrace()
            addTextChangedListener(this)
        }

    }

    /**
     * True only for a non-empty run of zeros: "000" is true, "" and "010" are false.
     */
    fun isAllZero(text: String): Boolean {

          val string = "0".toRegex().replace(text, "")

        return text.startsWith("0") && TextUtils.isEmpty(string)

    }

    // Groups the integer part by thousands with spaces
    fun getDecimalFormattedString(value: String): String {

        val st = StringTokenizer(value, digitSeparator)
        var head = value
        var tail = ""
        var lst: String? = ""
        if (st.countTokens() > 1) {
            head = st.nextToken()
            lst = st.nextToken()
        }
        // lst is never null here: it starts as "" and nextToken returns a string.
        if (lst!!.isNotEmpty()) {
            tail = digitSeparator + lst
        }
        var start = head.length - 1
        var countSpace = 0
        var str = ""

        // A trailing separator stays in one token, so "1234," becomes "1 234,", with the separator
        // kept after the grouped digits.
        if (head[head.length - 1] == digitSeparator[0]) {
            str = digitSeparator
            start = head.length - 2
        }
        // Walks right to left and inserts a space before every third digit, so "1234567,89"
        // becomes "1 234 567,89".
        for (i in start downTo 0) {

            if (countSpace == 3) {
                str = " $str"
                countSpace = 0
            }

            str =  "${head[i]}$str"
            countSpace++

        }

        return str + tail

    }

    fun updatePattern() {
        if (length() > 0) {
            // Setting the same text again runs afterTextChanged, which re-applies the pattern.
            setText(this.text)
        }
    }

    fun setResPatternAmount(res: Int) {
        this.resPatternAmount = res
    }

    fun wasChanged(): Boolean {
        return wasChanged
    }

    private fun init() {
        addTextChangedListener(this)
        // Keys accept only digits and space.
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
    }

    private fun init(context: Context, attrs: AttributeSet) {
        addTextChangedListener(this)
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
    }

    private val invalidSeparatorRegex: Regex
        get() {
            // Gives the separator that is not digitSeparator; any value other than "," or "." is
            // treated like ",".
            return if (digitSeparator == ",") {
                "\\.".toRegex()
            } else if (digitSeparator == ".") {
                ",".toRegex()
            } else {
                "\\.".toRegex()
            }

        }

    fun setMaxLength(length: Int){
        maxLength = length
    }
}
