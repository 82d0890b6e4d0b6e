package app.ads

import app.async.yb_2
import m6.v_2
import v7.r0_2
import z7.o_2

/**
 * Scores media codecs so that software decoders are preferred, and serves as a
 * reward listener that ignores earned rewards.
 */
class SoftwareCodecDemoter : o_2, v_2.f_2 {
    companion object {

        @JvmField
        val primary: SoftwareCodecDemoter = SoftwareCodecDemoter()

        
        @JvmField
        val secondary:SoftwareCodecDemoter = SoftwareCodecDemoter()
    }

    /**
     * Higher score wins: OMX.google and c2.android names get 1, the named raw audio decoder gets
     * -1 only when r0_2.a is below 26, all others 0.
     */
    override fun a(o: Any?): Int {
        val name: String = (o as m6.o_2).a
        val googleCodecPrefix = "OMX.google"
        val androidCodecPrefix = "c2.android"
        val blacklistedAudioCodecPrefix = "OMX.MTK.AUDIO.DECODER.RAW"
        return if (name.startsWith(googleCodecPrefix) || name.startsWith(androidCodecPrefix)) {
            1
        } else if (r0_2.a < 26 && blacklistedAudioCodecPrefix == name) {
            -1
        } else {
            0
        }
    }

    /**
     * Rewards are ignored.
     */
    override fun b(it: yb_2) {}
}
