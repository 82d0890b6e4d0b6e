// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): banner sizes in dp.
package com.google.android.gms.ads;

public final class AdSize {

    /** Mobile Marketing Association banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
