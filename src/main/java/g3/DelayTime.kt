package g3

/**
 * The delay, in milliseconds, for the page at this position: step milliseconds per page.
 */
fun Int.getDelayTime(step: Int): Int = this * step
