/*
 * Reformats an EditText as a masked phone number while digits are added, and on deletion only
 * trims a trailing separator. The result replaces the whole text, and the cursor moves to its end.
 */
package com.gartalia.nit.app.ui.phone_edit_text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.min

class PhoneNumberMaskWatcher(
    private val editText: EditText
) : TextWatcher {

    /**
     * Set while this watcher calls setText, so the change caused by that call returns early
     * instead of recursing.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Определяем направление ввода (добавление или удаление)
        if (isFormatting) return

        isFormatting = true

        // Since start is never negative, this is true exactly when before is 0, so any edit that
        // removed characters, a replacement included, takes the deletion branch.
        val isInputForward = (start == 0 && before == 0) || (start > 0 && before == 0)

        val formatted = formatPhone(s.toString(), isInputForward)
        editText.setText(formatted)
        editText.setSelection(formatted.length)

        isFormatting = false
    }

    override fun afterTextChanged(s: Editable?) {}

    private fun formatPhone(phone: String, forward: Boolean): String {

        return if (forward) {
            // Добавление: форматируем до 10 цифр
            val numbers = phone.replace("[^\\d]".toRegex(), "")
            val formatted = StringBuilder()

            if (numbers.isNotEmpty()) {
                // Digits past the tenth are dropped. "1234567890" becomes "(123)456-78-90", and
                // "1234567" becomes "(123)456-7-" because each group's dash is appended before the
                // next group fills.
                formatted.append("(").append(numbers.substring(0, min(3, numbers.length))).append(")")
            }
            if (numbers.length > 3) {
                formatted.append(numbers.substring(3, min(6, numbers.length))).append("-")
            }
            if (numbers.length > 6) {
                formatted.append(numbers.substring(6, min(8, numbers.length))).append("-")
            }
            if (numbers.length > 8) {
                formatted.append(numbers.substring(8, min(10, numbers.length)))
            }

            formatted.toString()
        } else {
            // Удаление: только обрезаем завершающий разделитель, если он есть
            if (phone.isNotEmpty() && !phone.last().isDigit()) {
                // Последний символ не цифра — убираем его
                phone.dropLast(1)
            } else {
                // Deleting '7' from "(123)456-7" leaves "(123)456-", which the branch above trims
                // to "(123)456".
                phone
            }
        }
    }

}
