package extensions

import android.widget.EditText

/** The field's text without surrounding blanks. */
fun EditText.text(): String = text.toString().trim()
