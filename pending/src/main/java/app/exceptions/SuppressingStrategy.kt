/*
 * Marks one throwable as suppressed by another using addSuppressed on a JVM, or on Android at SDK
 * 19 and above, and otherwise defers to the inherited a.
 */
package app.exceptions

open class SuppressingStrategy : ge.a_2() {

    override fun a(cause: Throwable, exception: Throwable) {
        // A null level means the Android build class was not readable.
        if (SdkHolder.sdkInt == null || SdkHolder.sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    // Holder for the SDK_INT value
    object SdkHolder {

        /**
         * Reflection avoids linking to Android classes, and a failure, a non-Int or a value of
         * zero or below all give null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
                ?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }
}
