/*
 * Keeps a growing list of species, fed by a Firebase child listener, and shows each one as a
 * square tile. A tile is greyed out (alpha 60) unless the species has an entry under
 * "userSpecies". Each added species is appended with a false flag. A one-shot read of
 * userSpecies/<especeCode> then sets the flag at the same index and redraws that tile. The two
 * lists stay index-aligned because they are only ever appended together. Change, removal and move
 * events are ignored, so a tile never leaves the grid once added.
 */
package com.nornerix.datademo.logindemo3.Pokedex;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.R;

import java.util.ArrayList;
import java.util.List;

public class MyPokedexAdapter extends RecyclerView.Adapter<MyPokedexAdapter.ViewHolder> implements ChildEventListener {
    private List<Espece> especes = new ArrayList<>();
    /**
     * One flag per entry in especes at the same index, true once the species was found under
     * userSpecies.
     */
    private List<Boolean> hasTheSpecies = new ArrayList<>();
    /**
     * Screen size in pixels, read once at construction; the width sets the tile size.
     */
    private int height, width;

    private static final String TAG = "MyPokedexAdapter";

    MyPokedexAdapter(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width=displayMetrics.widthPixels;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_pokedex_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Tiles are width/5 square to match the five grid columns. For example, a 1080-pixel-wide
        // screen gives 216-pixel tiles, and integer division drops any remainder.
        view.getLayoutParams().height = width/5;
        view.getLayoutParams().width = width/5;
        viewHolder.imageView.setImageAlpha(60);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // here el code para cambiar el alpha según se haya visto o no la user tiene la imagen
        if (hasTheSpecies.get(position)){
            holder.imageView.setImageAlpha(255);
        }else {
            holder.imageView.setImageAlpha(60);
        }


        // configurer la position avec la photo
        Picasso.get()
                .load(especes.get(position).getImageUrl())
                .fit()
                .centerCrop()
                .into(holder.imageView);


        Log.i(TAG, "onBindViewHolder: binding");

    }

    @Override
    public int getItemCount() {
        return especes.size();
    }



    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

            final Espece espece = dataSnapshot.getValue(Espece.class);
            especes.add(espece);


            hasTheSpecies.add(false);

            // Index of the species just appended, captured so the asynchronous callback updates
            // that slot even if more species arrive first.
            final int number = especes.size() -1;


            FirebaseDatabase.getInstance().getReference()
                    .child("userSpecies")
                    .child(espece.getEspeceCode())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // A missing node leaves the flag false; the tile is redrawn either
                            // way.
                            if (dataSnapshot.exists()){
                                hasTheSpecies.set(number, true);
                            }
                            notifyItemChanged(number);
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });




            // Announces the new item at once, so it appears greyed out while the ownership read is
            // still pending.
            notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }


    /**
     * Holds the tile's views, looked up once per inflated layout so that binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout ;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.frame_layout);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
