/*
 * Lists eight animation styles, each pairing a raw video resource with a display title and a
 * string value. The values run from "0" to "7" and the titles from "Style 1" to "Style 8". Each
 * constant's value is therefore its ordinal as text, and its title number is one higher.
 */
package app.dialog.result;

import com.lanvirix.photo.enhancer.R;

import org.jetbrains.annotations.NotNull;

public enum AnimationStyle {
    TYPE_0(R.raw.video_tool_animer_0, "Style 1", "0"),
    TYPE_1(R.raw.video_tool_animer_1, "Style 2", "1"),
    TYPE_2(R.raw.video_tool_animer_2, "Style 3", "2"),
    TYPE_3(R.raw.video_tool_animer_3, "Style 4", "3"),
    TYPE_4(R.raw.video_tool_animer_4, "Style 5", "4"),
    TYPE_5(R.raw.video_tool_animer_5, "Style 6", "5"),
    TYPE_6(R.raw.video_tool_animer_6, "Style 7", "6"),
    TYPE_7(R.raw.video_tool_animer_7, "Style 8", "7");

    private final int srcVideo;

    @NotNull
    private final String title, valueType;

    AnimationStyle(int srcVideo, String title, String valueType) {
        this.srcVideo = srcVideo;
        this.title = title;
        this.valueType = valueType;
    }

    public final int getSrcVideo() {
        return srcVideo;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getValueType() {
        return valueType;
    }
}
