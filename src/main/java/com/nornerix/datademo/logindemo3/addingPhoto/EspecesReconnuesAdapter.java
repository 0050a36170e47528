/*
 * Fills a list view with species, one row per Espece, showing its common and Latin names. Rows are
 * inflated from the layout resource given to the constructor.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;

/**
 * Shows each species of a list with its name and its Latin name.
 */
public class EspecesReconnuesAdapter extends ArrayAdapter<Espece> {
    private final int resource;

    public EspecesReconnuesAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Recycled rows are reused as they are. The layout must contain TextViews with the ids
        // nom_espece and nom_latin, whose texts are overwritten for each position.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        Espece espece = getItem(position);
        ((TextView) view.findViewById(R.id.nom_espece)).setText(espece.getNom());
        ((TextView) view.findViewById(R.id.nom_latin)).setText(espece.getNomLatin());
        return view;
    }
}
