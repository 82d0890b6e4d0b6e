/*
 * Paints a TextView's text with a three-color linear gradient from the origin to the measured text
 * width and the text size, repeating beyond that span.
 */
package app.pager

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

fun TextView.applyGradient() {

    val textWidth = paint.measureText(this.text.toString())

    val gradient = LinearGradient(
        0f, 0f,
        textWidth, textSize,
        intArrayOf(
            Color.parseColor("#DEEE9D"), // Start color
            Color.parseColor("#F4E153"), // Middle color
            Color.parseColor("#D3F9D0")  // End color
        ),
        null,
        Shader.TileMode.REPEAT
    )

    this.paint.shader = gradient
}
