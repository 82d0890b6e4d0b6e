/*
 * Optional icon resource plus a color that can be reassigned after construction.
 */
package app.model

data class ColorItem(
    val iconResource: Int? = null,
    var color: Int? = null
)
