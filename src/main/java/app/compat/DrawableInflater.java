/*
 * Static pass-throughs to platform calls that inflate drawables from XML and read a TypedArray's
 * changing configurations.
 */
package app.compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {
    @NonNull
    public static Drawable createDrawableFromXml(@NonNull Resources res, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Creates the drawable class named by the parser's current tag and inflates it; theme may
        // be null.
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }

    public static void inflateDrawable(@NonNull Drawable drawable, @NonNull Resources res, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Inflates into an existing drawable instead of creating a new one.
        drawable.inflate(res, parser, attrs, theme);
    }

    public static int getChangingConfigurations(@NonNull TypedArray array) {
        // Returns the configuration-change bits under which this array's values may differ.
        return array.getChangingConfigurations();
    }
}
