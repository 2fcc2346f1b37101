@file:JvmName("ListFragmentKt")

package br.sistem.swiftalarm.presentation.main.list

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import br.sistem.swiftalarm.utils.VerticalImageSpan

/**
 * Replaces the first occurrence of atText with the drawable; atText must be present, otherwise
 * start is -1 and setSpan throws.
 */
fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    // Starts from the current text, so it must already contain atText.
    val ssb = SpannableStringBuilder(this.text)

    // If the drawable can't be loaded, the text is left unchanged.
    ContextCompat.getDrawable(context, imgSrc)?.apply {
        mutate() // Mutating the drawable, otherwise all the compound drawable on every other TextView on the same screen will be affected
        setBounds(0, 0, imgWidth, imgHeight) //Setting the drawable bounds as per the requirement.
        // We can also set the drawable bound here, if you want same size compound drawable for every TextView.
        // In that case no need to send imgWidth and imgHeight as params in the function

        val start = text.indexOf(atText)
        ssb.setSpan(
            VerticalImageSpan(this),
            start,
            start + atText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SPANNABLE keeps the span editable on the view.
        setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
