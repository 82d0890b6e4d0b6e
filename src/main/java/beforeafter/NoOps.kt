package beforeafter

/** The callbacks BeforeAfterImageView runs when its caller gives none. */
object AnimationEndNoOp : () -> Unit {
    /**
     * Each callback is one shared object that does nothing.
     */
    override fun invoke() {}
}

object BeforeLoadedNoOp : () -> Unit {
    override fun invoke() {}
}

object LoadedNoOp : () -> Unit {
    override fun invoke() {}
}

object ZoomEndNoOp : () -> Unit {
    override fun invoke() {}
}
