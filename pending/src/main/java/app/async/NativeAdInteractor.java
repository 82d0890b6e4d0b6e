/*
 * Operations on a native ad's interaction layer. They cover lifecycle calls (start, stop, pause,
 * resume, destroy, cancel), attaching and registering views with asset and click maps, forwarding
 * touches and clicks, and collecting view and click signals as JSON. They also move state through
 * Bundles and set listeners and callbacks.
 */
package app.async;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

import client.ClientCallback;
import client.ClientListener;

public interface NativeAdInteractor {
    boolean isReady();

    boolean isLoaded();

    void reportEvent(String str);

    int getState();

    /**
     * The two maps and the scale type come in the same order in the render, click and signal
     * methods.
     */
    void renderAssets(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    boolean trackBundle(Bundle bundle);

    void attachView(View view);

    void onTouch(MotionEvent motionEvent, View view);

    void destroy();

    void pause();

    void registerView(View view, Map map, Map map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void resume();

    void performClick(View view, View view2, Map map, Map map2, boolean value, ImageView.ScaleType scaleType);

    void applyBundle(Bundle bundle);

    void exportBundle(Bundle bundle);

    JSONObject collectViewSignals(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void cancel();

    /**
     * Takes the same arguments as performClick plus one trailing int.
     */
    void performClickWithSource(View view, View view2, Map map, Map map2, boolean value, ImageView.ScaleType scaleType, int i);

    void setActionListener(AdActionListener listener);

    void setClientListener(ClientListener listener);

    void detachView(View view);

    void start();

    void setClientCallback(ClientCallback callback);

    JSONObject collectClickSignals(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void stop();
}
