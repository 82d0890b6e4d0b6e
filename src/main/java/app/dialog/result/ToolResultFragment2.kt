package app.dialog.result

/** The cutout result screen (background remover, face cutout) is ToolResultPhotoMakerFragment. */
typealias ToolResultFragment2 = ToolResultPhotoMakerFragment
