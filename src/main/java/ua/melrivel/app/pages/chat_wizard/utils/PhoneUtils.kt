/*
 * Shows typed characters through a phone mask in Compose text fields: filter inserts mask literals
 * before each character, and the offset mapping moves the cursor by counting '#' slots.
 */
package ua.melrivel.app.pages.chat_wizard.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.abs

class PhoneUtils {

    companion object {
        const val INPUT_LENGTH = 13
        const val MASK = "### (###) ###-##-##"
    }

    /**
     * Phone mask visual transformation: '#' marks a digit slot, other mask symbols are inserted as is
     * */
    class MaskVisualTransformation(private val mask: String) : VisualTransformation {

        /**
         * Positions of literal mask characters; for MASK these are indices 3, 4, 8, 9, 13 and 16.
         */
        private val specialSymbolsIndices = mask.indices.filter { mask[it] != '#' }

        override fun filter(text: AnnotatedString): TransformedText {
            var out = ""
            var maskIndex = 0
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

        private fun offsetTranslator(): OffsetMapping {
            return object : OffsetMapping {
                /**
                 * Finds the mask index of the offset-th '#' and returns one past it; for MASK,
                 * offset 4 reaches index 5 and maps to 6.
                 */
                override fun originalToTransformed(offset: Int): Int {
                    val absI = abs(offset)
                    if (absI == 0) {
                        return 0
                    }
                    var maskIndex = 0
                    var numericIndex = 0
                    while (maskIndex < mask.length) {
                        if (mask[maskIndex] == '#') numericIndex++
                        if (numericIndex >= absI) {
                            break
                        }
                        maskIndex++
                    }
                    return mask.substring(0, maskIndex).length + 1
                }

                /**
                 * Counts digit slots among the first offset mask characters; for MASK, offset 6
                 * covers "### (#" and maps back to 4.
                 */
                override fun transformedToOriginal(offset: Int): Int {
                    val absI = abs(offset)
                    val mappingSymbols = mask.take(absI)
                    return mappingSymbols.count { it == '#' }
                }
            }
        }
    }
}
