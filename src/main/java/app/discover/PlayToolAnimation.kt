package app.discover

/**
 * Starts the video preview of a tool card, if the card has a player.
 */
suspend fun playToolAnimation(holder: ToolAdapter.ToolViewHolder) {
    // A null player is skipped by the safe call, with no error.
    holder.player?.play()
}
