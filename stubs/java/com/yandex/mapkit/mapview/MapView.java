// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.map.Map;

/**
 * A plain view holding a Map. It draws nothing; a drag moves the camera (as a gesture) and a tap
 * is offered to the placemark under the finger.
 */
public class MapView extends View {
    private final Map map;
    private boolean started;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new Map(new Map.ViewSize() {
            @Override
            public int getWidth() { return MapView.this.getWidth(); }

            @Override
            public int getHeight() { return MapView.this.getHeight(); }
        });
        setClickable(true);
    }

    public Map getMap() { return map; }

    /**
     * Only sets the flag that isStarted reads; MapKit's own view starts its map rendering here.
     */
    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag and a tap are handled here, unlike MapKit's view, which also
        // takes multi-touch gestures such as pinch zoom.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) dragging = true;
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY, false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.drag(event.getX() - lastX, event.getY() - lastY, true);
                } else {
                    float radius = 24 * getResources().getDisplayMetrics().density;
                    map.tap(new ScreenPoint(event.getX(), event.getY()), radius);
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
