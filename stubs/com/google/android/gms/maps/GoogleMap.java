// Stand-in for Google Maps' GoogleMap: a plain map renderer written from this app's calls.
// It keeps the camera, shows each marker as an ImageView of its icon on the fragment's surface
// (Web Mercator around the camera target), shows the adapter's info window when a marker is
// tapped, and passes taps on that window and on the bare surface to the listeners.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final FrameLayout surface;
    private final Map<Marker, View> markerViews = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private Marker shownMarker;
    private View infoWindow;

    GoogleMap(FrameLayout surface) {
        this.surface = surface;
        // A tap on the bare surface closes any open info window and reports the camera target, not
        // the tapped point that Google Maps passes to onMapClick.
        surface.setOnClickListener(v -> {
            hideInfoWindow();
            if (mapClickListener != null) {
                mapClickListener.onMapClick(target);
            }
        });
        surface.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeAll());
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        placeAll();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        ImageView view = new ImageView(surface.getContext());
        view.setImageBitmap(options.getIcon().getBitmap());
        // A marker tap only opens its info window here; Google Maps by default also moves the
        // camera to the marker.
        view.setOnClickListener(v -> showInfoWindow(marker));
        surface.addView(view, wrap());
        markerViews.put(marker, view);
        place(view, marker.getPosition(), 0);
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
            if (contents == null) {
                TextView text = new TextView(surface.getContext());
                text.setText(marker.getTitle() + "\n" + marker.getSnippet());
                contents = text;
            }
            FrameLayout frame = new FrameLayout(surface.getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.setPadding(16, 16, 16, 16);
            frame.addView(contents);
            window = frame;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        shownMarker = marker;
        infoWindow = window;
        // The window is added as a live view, so views inside it can take their own taps, unlike
        // Google Maps, which draws the info window as a still image.
        surface.addView(window, wrap());
        placeAll();
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            surface.removeView(infoWindow);
            infoWindow = null;
            shownMarker = null;
        }
    }

    private void placeAll() {
        for (Map.Entry<Marker, View> e : markerViews.entrySet()) {
            place(e.getValue(), e.getKey().getPosition(), 0);
        }
        if (infoWindow != null) {
            place(infoWindow, shownMarker.getPosition(), markerViews.get(shownMarker).getMeasuredHeight());
        }
    }

    /** Puts the view's bottom centre at the point's place on screen, raised by lift pixels. */
    private void place(View view, LatLng point, int lift) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        double world = 256 * Math.pow(2, zoom) * surface.getResources().getDisplayMetrics().density;
        double dx = (point.longitude - target.longitude) / 360 * world;
        double dy = (mercatorY(point.latitude) - mercatorY(target.latitude)) * world;
        view.setTranslationX((float) (surface.getWidth() / 2.0 + dx - view.getMeasuredWidth() / 2.0));
        view.setTranslationY((float) (surface.getHeight() / 2.0 - dy - view.getMeasuredHeight() - lift));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / (2 * Math.PI);
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
