/*
 * Displays typed phone digits through MASK in a Compose field. Each '#' takes one digit and the
 * other mask characters are inserted as literals. An OffsetMapping keeps the cursor aligned
 * between the raw and the masked text.
 */
package ua.melrivel.app.pages.chat_wizard_new.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

class PhoneUtils {
    class MaskVisualTransformation(private val mask: String) : VisualTransformation {
        private val specialSymbolsIndices = mask.indices.filter { mask[it] != '#' }


        override fun filter(text: AnnotatedString): TransformedText {
            var out = ""
            var maskIndex = 0
            // Literals are emitted only before a digit, so "380501" becomes "380 (501" with no
            // trailing ")".
            text.forEach { char ->
                while (specialSymbolsIndices.contains(maskIndex)) {
                    out += mask[maskIndex]
                    maskIndex++
                }
                out += char
                maskIndex++
            }
            return TransformedText(AnnotatedString(out), offsetTranslator())
        }

        private fun offsetTranslator() = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val offset = offset.absoluteValue
                if (offset == 0) return 0
                // Mask prefix that ends just before the placeholder holding the offset-th digit
                var numberOfHashtags = 0
                val masked = mask.takeWhile {
                    if (it == '#') numberOfHashtags++
                    numberOfHashtags < offset
                }
                // Plus one points past that digit: offset 4 takes "### (" (length 5) and returns
                // 6, just after "380 (5".
                return masked.length + 1
            }

            // Counts the placeholders before the cursor, so transformed offset 6 over "### (#"
            // maps back to 4.
            override fun transformedToOriginal(offset: Int) = mask.take(offset.absoluteValue).count { it == '#' }
        }
    }

    companion object {
        const val MASK = "### (###) ###-##-##"
        /**
         * Equals the 13 '#' placeholders in MASK.
         */
        const val INPUT_LENGTH = 13
    }

}
