/*
 * Stand-in for the map that play-services-maps draws: the served SupportMapFragment needs the Google Play services
 * app (its map renderer is loaded from it at run time), which this host lacks, so it never hands out a map. This
 * fragment hands the app the served GoogleMap class over a plain map of its own: a camera (target and zoom) that
 * camera updates move, markers kept with their position, title and icon, shown as their icons at their place in a
 * plain view, a projection between the two, and the map's click, camera-move and camera-idle listeners called as
 * a map does. Zoom buttons carry the tags the map's own do. Nothing is fetched or drawn beyond the marker icons.
 */
package maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Answers the app's GoogleMap calls through proxies that go by method name, over a plain view
 * rather than a drawn map. It shows only marker icons on a flat background. The camera jumps at
 * once instead of animating. Positions map to pixels linearly, where a map uses the Mercator
 * projection.
 */
public class PlainMapFragment extends SupportMapFragment {
    /** The map's size in pixels when its view has not been laid out yet. */
    private static final int DEFAULT_SIZE = 512;

    private final List<PlainMarker> markers = new ArrayList<>();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private Object markerClickListener;
    private Object cameraMoveListener;
    private Object cameraIdleListener;
    private GoogleMap map;
    private FrameLayout surface;

    static {
        // The factories the app's camera updates and marker icons go through.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (self, method, args) -> {
            switch (method.getName()) {
                case "newLatLngZoom": return wrap(c -> CameraPosition.fromLatLngZoom((LatLng) args[0], (Float) args[1]));
                case "newLatLng": return wrap(c -> CameraPosition.fromLatLngZoom((LatLng) args[0], c.zoom));
                case "newCameraPosition": return wrap(c -> (CameraPosition) args[0]);
                // Padding and any given size are ignored: the fit always assumes a DEFAULT_SIZE
                // map, where a map uses its padding and real size.
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize": return wrap(c -> fit((LatLngBounds) args[0]));
                case "zoomIn": return wrap(c -> CameraPosition.fromLatLngZoom(c.target, c.zoom + 1));
                case "zoomOut": return wrap(c -> CameraPosition.fromLatLngZoom(c.target, c.zoom - 1));
                case "zoomTo": return wrap(c -> CameraPosition.fromLatLngZoom(c.target, (Float) args[0]));
                case "zoomBy":
                case "zoomByWithFocus": return wrap(c -> CameraPosition.fromLatLngZoom(c.target, c.zoom + (Float) args[0]));
                // Any other update, such as scrollBy, leaves the camera where it is, unlike on a
                // map.
                default: return wrap(c -> c);
            }
        }));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (self, method, args) ->
                // fromBitmap is the only icon source the app uses; others give no image.
                ObjectWrapper.wrap(args != null && args.length == 1 && args[0] instanceof Bitmap ? args[0] : new Object())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A RelativeLayout holds the zoom buttons' container, as on the real map (the app re-positions it).
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        root.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        surface = new FrameLayout(inflater.getContext());
        root.addView(surface, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout zoom = new LinearLayout(inflater.getContext());
        zoom.setOrientation(LinearLayout.VERTICAL);
        zoom.addView(zoomButton(zoom, "+", "GoogleMapZoomInButton", 1f));
        zoom.addView(zoomButton(zoom, "-", "GoogleMapZoomOutButton", -1f));
        RelativeLayout.LayoutParams zoomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        zoomParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(zoom, zoomParams);
        return root;
    }

    private Button zoomButton(ViewGroup parent, String label, String tag, float by) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        button.setTag(tag);
        button.setOnClickListener(v -> moveTo(CameraPosition.fromLatLngZoom(camera.target, camera.zoom + by)));
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
        for (OnMapReadyCallback callback : waiting) callback.onMapReady(map);
        waiting.clear();
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) callback.onMapReady(map);
        else waiting.add(callback);
    }

    /** The markers on the map, in the order they were added. */
    public List<PlainMarker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Taps a marker, as a tap on it on a map does. */
    public void tap(PlainMarker marker) throws Exception {
        // Whatever the listener returns is ignored here: no info window opens and the camera stays
        // put, where a map does both when the listener returns false.
        if (markerClickListener != null) call(markerClickListener, "zzb", marker.delegate);
    }

    private Object onMapCall(Object self, Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "getCameraPosition": return camera;
            case "moveCamera":
            // Animated moves jump at once, and the callback the animate calls pass is never told
            // the move finished, unlike on a map, which animates and then calls onFinish.
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                @SuppressWarnings("unchecked")
                UnaryOperator<CameraPosition> update = (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                moveTo(update.apply(camera));
                return null;
            case "addMarker": {
                PlainMarker marker = new PlainMarker((MarkerOptions) args[0]);
                markers.add(marker);
                redraw();
                return marker.delegate;
            }
            case "clear": markers.clear(); redraw(); return null;
            case "getProjection": return proxy(IProjectionDelegate.class, this::onProjectionCall);
            // Every UI setting reads as false or zero and setting one has no effect, unlike a map,
            // whose zoom controls and compass start enabled.
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, (s, m, a) -> defaultValue(m.getReturnType()));
            case "setOnMarkerClickListener": markerClickListener = args[0]; return null;
            case "setOnCameraMoveListener": cameraMoveListener = args[0]; return null;
            case "setOnCameraIdleListener": cameraIdleListener = args[0]; return null;
            // Any style is reported as applied, though nothing is drawn differently.
            case "setMapStyle": return true;
            case "getMaxZoomLevel": return 21f;
            case "getMinZoomLevel": return 2f;
            default: return defaultValue(method.getReturnType());
        }
    }

    private void moveTo(CameraPosition next) throws RuntimeException {
        CameraPosition before = camera;
        camera = CameraPosition.fromLatLngZoom(next.target, Math.max(2f, Math.min(21f, next.zoom)));
        // A camera that stays where it is has not moved: as on a map, no listener hears of it.
        if (camera.equals(before)) return;
        redraw();
        try {
            // Each move fires the move listener once and then the idle listener straight away; a
            // map calls the move listener throughout a gesture or animation.
            if (cameraMoveListener != null) call(cameraMoveListener, "zzb");
            if (cameraIdleListener != null) call(cameraIdleListener, "zzb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object onProjectionCall(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "getVisibleRegion": {
                LatLngBounds b = bounds();
                return new VisibleRegion(new LatLng(b.southwest.latitude, b.southwest.longitude),
                        new LatLng(b.southwest.latitude, b.northeast.longitude), new LatLng(b.northeast.latitude, b.southwest.longitude),
                        new LatLng(b.northeast.latitude, b.northeast.longitude), b);
            }
            case "toScreenLocation":
            case "toScreenLocationWithAltitude": return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
            case "fromScreenLocation": {
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                LatLngBounds b = bounds();
                return new LatLng(b.northeast.latitude - (b.northeast.latitude - b.southwest.latitude) * p.y / height(),
                        b.southwest.longitude + (b.northeast.longitude - b.southwest.longitude) * p.x / width());
            }
            default: return defaultValue(method.getReturnType());
        }
    }

    /** The camera that shows [bounds] whole: centred on them, at the largest zoom whose span holds them. */
    private static CameraPosition fit(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, bounds.northeast.latitude - bounds.southwest.latitude);
        float zoom = span <= 0 ? 16f : (float) Math.floor(Math.log(360.0 * DEFAULT_SIZE / 256.0 / span) / Math.log(2));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
    }

    /** The area the camera shows: 256 pixels span 360 degrees at zoom 0, halving with each zoom level. */
    private LatLngBounds bounds() {
        double degreesPerPixel = 360.0 / 256.0 / Math.pow(2, camera.zoom);
        double halfWidth = width() * degreesPerPixel / 2, halfHeight = height() * degreesPerPixel / 2;
        return new LatLngBounds(new LatLng(camera.target.latitude - halfHeight, camera.target.longitude - halfWidth),
                new LatLng(camera.target.latitude + halfHeight, camera.target.longitude + halfWidth));
    }

    private Point toScreen(LatLng position) {
        LatLngBounds b = bounds();
        return new Point((int) ((position.longitude - b.southwest.longitude) / (b.northeast.longitude - b.southwest.longitude) * width()),
                (int) ((b.northeast.latitude - position.latitude) / (b.northeast.latitude - b.southwest.latitude) * height()));
    }

    private int width() {
        return surface != null && surface.getWidth() > 0 ? surface.getWidth() : DEFAULT_SIZE;
    }

    private int height() {
        return surface != null && surface.getHeight() > 0 ? surface.getHeight() : DEFAULT_SIZE;
    }

    /** Shows each visible marker that is in view as its icon, its title as the icon's description. */
    private void redraw() {
        if (surface == null) return;
        surface.removeAllViews();
        LatLngBounds b = bounds();
        for (PlainMarker marker : markers) {
            if (!marker.visible || !b.contains(marker.position)) continue;
            ImageView pin = new ImageView(surface.getContext());
            if (marker.icon != null) pin.setImageBitmap(marker.icon);
            pin.setContentDescription(marker.title);
            pin.setOnClickListener(v -> {
                try {
                    tap(marker);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            Point at = toScreen(marker.position);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The icon's top-left corner sits on the position, ignoring the marker's anchor, which
            // on a map defaults to the icon's bottom centre.
            params.leftMargin = at.x;
            params.topMargin = at.y;
            surface.addView(pin, params);
        }
    }

    /** A marker of the plain map: what the app set on it, read back through the served Marker class. */
    public final class PlainMarker {
        public LatLng position;
        public String title;
        public String snippet;
        public Bitmap icon;
        public boolean visible;
        private Object tag;
        final zzah delegate;

        PlainMarker(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
            icon = options.getIcon() == null ? null : bitmap(options.getIcon().zza());
            delegate = proxy(zzah.class, this::onCall);
        }

        private Object onCall(Object self, Method method, Object[] args) {
            switch (method.getName()) {
                case "zzj": return position;
                case "zzm": return title;
                case "zzl": return snippet;
                case "zzk": return "m" + markers.indexOf(this);
                case "zzg": return System.identityHashCode(this);
                case "zzI": return visible;
                case "zzi": return ObjectWrapper.wrap(tag);
                case "zzE": return args[0] == self;
                case "zzo": markers.remove(this); redraw(); return null;
                case "zzw": position = (LatLng) args[0]; redraw(); return null;
                case "zzA": title = (String) args[0]; redraw(); return null;
                case "zzy": snippet = (String) args[0]; return null;
                case "zzB": visible = (Boolean) args[0]; redraw(); return null;
                case "zzt": icon = bitmap((IObjectWrapper) args[0]); redraw(); return null;
                case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                default: return defaultValue(method.getReturnType());
            }
        }
    }

    private static Bitmap bitmap(IObjectWrapper wrapper) {
        Object o = ObjectWrapper.unwrap(wrapper);
        return o instanceof Bitmap ? (Bitmap) o : null;
    }

    private static IObjectWrapper wrap(UnaryOperator<CameraPosition> update) {
        return ObjectWrapper.wrap(update);
    }

    private static void call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                method.invoke(target, args);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName() + "@plain";
                }
            }
            if (method.getName().equals("asBinder")) return null;
            return handler.invoke(self, method, args);
        });
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}
