/* Stand-in for Google Places' Place: a chosen place (here only its coordinates). */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();
}
