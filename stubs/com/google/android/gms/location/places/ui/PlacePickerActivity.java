/* Stand-in for the Play services place picker screen: two number fields (latitude, longitude) and
 * an OK button that returns them; back returns RESULT_CANCELED. */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is two coordinate fields and an OK button, where the Places picker lets the
        // user choose a place on a map; an unreadable field keeps this screen open.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText latitude = numberField(layout, "Latitude");
        EditText longitude = numberField(layout, "Longitude");
        Button ok = new Button(this);
        ok.setText("OK");
        layout.addView(ok);
        ok.setOnClickListener(v -> {
            Double lat = read(latitude);
            Double lng = read(longitude);
            if (lat != null && lng != null) {
                setResult(RESULT_OK, new Intent().putExtra(PlacePicker.EXTRA_LATITUDE, lat.doubleValue())
                        .putExtra(PlacePicker.EXTRA_LONGITUDE, lng.doubleValue()));
                finish();
            }
        });
        setContentView(layout);
    }

    private EditText numberField(LinearLayout layout, String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        layout.addView(field);
        return field;
    }

    private static Double read(EditText field) {
        try {
            return Double.valueOf(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            field.setError("?");
            return null;
        }
    }
}
