/*
 * Lets a caller react to an EditText's finished text alone, passed as a String.
 */
package utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Extension function to simplify setting an afterTextChanged action to EditText components.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // editable is nullable, and toString on null yields the text "null" rather than
            // throwing.
            afterTextChanged.invoke(editable.toString())
        }

        // TextWatcher requires these two callbacks, and here they do nothing.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    })
}
