/*
 * Extension property that exposes a ModelWrapper's model as its DisplayModel.
 */
package app.display

import app.display.model.DisplayModel

val ModelWrapper.display: DisplayModel get() = model
