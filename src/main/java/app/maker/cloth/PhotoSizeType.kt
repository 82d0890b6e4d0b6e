package app.maker.cloth

/** The print layout choices of the passport maker: the paper a photo sheet is laid out on. */
typealias PhotoSizeType = PhotoSize
