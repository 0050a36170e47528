/* Stand-in for Google Maps' GoogleMap (drawn by Google Play services, absent here): keeps the
 * camera target and the markers, and shows them as lines of text in its fragment's view. */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private LatLng target = new LatLng(0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private LinearLayout view;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        refresh();
        return marker;
    }

    void showIn(LinearLayout view) {
        this.view = view;
        refresh();
    }

    private void refresh() {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        addLine("camera (" + target.latitude + ", " + target.longitude + ")");
        for (Marker marker : markers) {
            addLine(marker.getTitle() + " (" + marker.getPosition().latitude + ", "
                    + marker.getPosition().longitude + ")");
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(view.getContext());
        line.setText(text);
        view.addView(line);
    }
}
