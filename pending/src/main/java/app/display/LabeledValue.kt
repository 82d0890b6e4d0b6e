/*
 * Abstract display item whose string form is its label.
 */
package app.display

@bf.i_2(with = PageChangeCallback::class)
abstract class LabeledValue : DisplayItem() {
    abstract val label: String
    override fun toString() = label
}
