/*
 * A checkbox with an integer state of UNKNOW, UNCHECKED or CHECKED, which alone chooses the button
 * drawable. Each user toggle flips CHECKED to UNCHECKED and the other way round, and sends any
 * other value to UNCHECKED. setState stores any value and redraws without touching isChecked, so
 * the listener does not fire.
 */
package ua.melrivel.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import ua.melrivel.app.R

class TreeStateCheckBox : AppCompatCheckBox {
    /**
     * The state is kept apart from isChecked, and the drawable follows it rather than the checked
     * flag.
     */
    private var state = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun getState(): Int {
        return state
    }

    /**
     * A value outside the three constants shows the indeterminate drawable.
     */
    fun setState(state: Int) {
        this.state = state
        updateBtn()
    }

    private fun init() {
        state = UNCHECKED
        updateBtn()
        // The new checked flag is ignored, and the next state comes only from the current one.
        setOnCheckedChangeListener { _, _ ->
            when (state) {
                CHECKED -> {
                    state = UNCHECKED
                }
                UNCHECKED -> {
                    state = CHECKED
                }
                else -> {
                    state = UNCHECKED
                }
            }
            updateBtn()
        }
    }

    private fun updateBtn() {
        // The indeterminate drawable is the default, so UNKNOW and any unrecognised value both
        // keep it.
        var btnDrawable = R.drawable.ic_checkbox_indeterminate_black
        when (state) {
            CHECKED -> {
                btnDrawable = R.drawable.ic_checkbox_checked_black
            }
            UNKNOW -> {
            }
            UNCHECKED -> {
                btnDrawable = R.drawable.ic_checkbox_unchecked_black
            }
        }
        setButtonDrawable(btnDrawable)
    }

    companion object {
        const val UNKNOW = -1
        const val UNCHECKED = 0
        const val CHECKED = 1
    }
}
