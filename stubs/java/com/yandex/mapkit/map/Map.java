// Stand-in for the Yandex MapKit SDK (com.yandex.android:maps.mobile), which no registry here serves.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView: its camera, its objects and its logo. Positions on screen follow
 * the Web Mercator projection, with 256 pixels for the whole world at zoom 0 and the camera
 * target in the middle of the view. Moves take effect at once; the animation is not played.
 */
public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    public interface ViewSize {
        int getWidth();

        int getHeight();
    }

    private final ViewSize viewSize;
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final Logo logo = new Logo();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;

    public Map(ViewSize viewSize) {
        this.viewSize = viewSize;
    }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public Logo getLogo() { return logo; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { this.rotateGesturesEnabled = enabled; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        setCamera(position, CameraUpdateReason.APPLICATION, true);
        if (callback != null) callback.onMoveFinished(true);
    }

    /**
     * The camera position that shows the whole geometry inside focus (the whole view when focus
     * is null). A null azimuth or tilt keeps the current one.
     */
    public CameraPosition cameraPosition(Geometry geometry, Float azimuth, Float tilt, ScreenRect focus) {
        List<Point> points = geometry.getPoints();
        float newAzimuth = azimuth != null ? azimuth : cameraPosition.getAzimuth();
        float newTilt = tilt != null ? tilt : cameraPosition.getTilt();
        if (points.isEmpty()) {
            return new CameraPosition(cameraPosition.getTarget(), cameraPosition.getZoom(), newAzimuth, newTilt);
        }
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point p : points) {
            double x = worldX(p.getLongitude()), y = worldY(p.getLatitude());
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        double left = 0, top = 0, right = viewSize.getWidth(), bottom = viewSize.getHeight();
        if (focus != null) {
            left = focus.getTopLeft().getX();
            top = focus.getTopLeft().getY();
            right = focus.getBottomRight().getX();
            bottom = focus.getBottomRight().getY();
        }
        double focusWidth = right - left, focusHeight = bottom - top;
        double zoom = MAX_ZOOM;
        if (maxX > minX && focusWidth > 0) zoom = Math.min(zoom, log2(focusWidth / (maxX - minX)));
        if (maxY > minY && focusHeight > 0) zoom = Math.min(zoom, log2(focusHeight / (maxY - minY)));
        zoom = Math.max(MIN_ZOOM, zoom);
        double scale = Math.pow(2, zoom);
        // The geometry's centre goes to the focus centre, so the camera target (at the view centre)
        // is shifted by the distance between the two centres.
        double centerX = (minX + maxX) / 2 - ((left + right) / 2 - viewSize.getWidth() / 2.0) / scale;
        double centerY = (minY + maxY) / 2 - ((top + bottom) / 2 - viewSize.getHeight() / 2.0) / scale;
        return new CameraPosition(new Point(latitude(centerY), longitude(centerX)), (float) zoom, newAzimuth, newTilt);
    }

    /** Where a geographic point is on the view with the current camera. */
    private ScreenPoint worldToScreen(Point point) {
        double scale = Math.pow(2, cameraPosition.getZoom());
        Point target = cameraPosition.getTarget();
        double x = (worldX(point.getLongitude()) - worldX(target.getLongitude())) * scale + viewSize.getWidth() / 2.0;
        double y = (worldY(point.getLatitude()) - worldY(target.getLatitude())) * scale + viewSize.getHeight() / 2.0;
        return new ScreenPoint((float) x, (float) y);
    }

    /** The geographic point shown at a place on the view with the current camera. */
    private Point screenToWorld(ScreenPoint screenPoint) {
        double scale = Math.pow(2, cameraPosition.getZoom());
        Point target = cameraPosition.getTarget();
        double x = worldX(target.getLongitude()) + (screenPoint.getX() - viewSize.getWidth() / 2.0) / scale;
        double y = worldY(target.getLatitude()) + (screenPoint.getY() - viewSize.getHeight() / 2.0) / scale;
        return new Point(latitude(y), longitude(x));
    }

    void setCamera(CameraPosition position, CameraUpdateReason reason, boolean finished) {
        cameraPosition = new CameraPosition(
                position.getTarget(),
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.getZoom())),
                position.getAzimuth(),
                position.getTilt());
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, cameraPosition, reason, finished);
        }
    }

    /** Moves the camera target by a drag of dx, dy pixels, as the user's gesture does. */
    public void drag(float dx, float dy, boolean finished) {
        Point target = screenToWorld(new ScreenPoint(viewSize.getWidth() / 2f - dx, viewSize.getHeight() / 2f - dy));
        setCamera(
                new CameraPosition(target, cameraPosition.getZoom(), cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                CameraUpdateReason.GESTURES,
                finished);
    }

    /** Offers a tap at a place on the view to the placemark under it, within radius pixels. */
    public boolean tap(ScreenPoint screenPoint, float radius) {
        Point point = screenToWorld(screenPoint);
        return mapObjects.tapPlacemark(point, placemark -> {
            ScreenPoint at = worldToScreen(placemark.getGeometry());
            float dx = at.getX() - screenPoint.getX(), dy = at.getY() - screenPoint.getY();
            return dx * dx + dy * dy <= radius * radius;
        });
    }

    private static double log2(double value) { return Math.log(value) / Math.log(2); }

    private static double worldX(double longitude) { return (longitude + 180.0) / 360.0 * TILE_SIZE; }

    private static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * TILE_SIZE;
    }

    private static double longitude(double worldX) {
        double lon = worldX / TILE_SIZE * 360.0 - 180.0;
        return ((lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    private static double latitude(double worldY) {
        double n = Math.PI * (1 - 2 * worldY / TILE_SIZE);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
