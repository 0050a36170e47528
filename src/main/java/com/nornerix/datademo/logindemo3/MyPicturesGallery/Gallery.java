/*
 * Keeps a three-column grid in step with the user's photo list in the database. A child listener
 * on usersPhotos/<uid> supplies photo codes, and each code triggers a one-time read of
 * photos/<code>. Each decoded Picture is appended, with its code, to two parallel lists that
 * GalleryAdapter renders. Removals drop the matching entry by code. onCreate builds the adapter
 * before attaching the listener, because every callback notifies the adapter; onDestroy detaches
 * it.
 */
package com.nornerix.datademo.logindemo3.MyPicturesGallery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Picture;
import com.nornerix.datademo.logindemo3.Pokedex.MyPokedex;
import com.nornerix.datademo.logindemo3.R;
import com.nornerix.datademo.logindemo3.addingPhoto.SelectImage;
import com.nornerix.datademo.logindemo3.databinding.ActivityGalleryBinding;
import com.nornerix.datademo.logindemo3.databinding.GalleryItemImageBinding;
import com.nornerix.datademo.logindemo3.pictureInfoView.PictureInfos;
import com.nornerix.datademo.logindemo3.userProfile.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the signed-in user's photos ("usersPhotos/<uid>", each read from
 * "photos/<code>") in a grid; a tap opens the picture's infos. The drawer leads to adding a photo,
 * the Pokedex and the user's profile.
 */
public class Gallery extends AppCompatActivity {
    /**
     * Used both for the grid's span count and for dividing the screen width into tile sizes.
     */
    private static final int COLUMNS = 3;

    /**
     * Parallel to pictures: index i of both lists describes the same photo, so every add and
     * remove touches both lists at the same index.
     */
    private final List<String> pictureCodes = new ArrayList<>();
    private final List<Picture> pictures = new ArrayList<>();
    private GalleryAdapter adapter;
    /**
     * Kept so that onDestroy removes the listener from the same reference it was added to.
     */
    private DatabaseReference userPhotosReference;
    /**
     * Measured in onCreate before the adapter is attached, so every view holder is sized from it.
     */
    private int screenWidth;

    /**
     * Only the keys under usersPhotos/<uid> are used, as photo codes; their values are never read.
     */
    private final ChildEventListener userPhotosListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            final String code = dataSnapshot.getKey();
            // Each code starts its own asynchronous read, so tiles are appended in the order these
            // reads complete, which need not match key order.
            FirebaseDatabase.getInstance().getReference("photos").child(code).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot photo) {
                    Picture picture = photo.getValue(Picture.class);
                    // A missing photos/<code> record yields null and is skipped; its code then
                    // never enters pictureCodes, so a later removal of it finds nothing.
                    if (picture != null) {
                        pictureCodes.add(code);
                        pictures.add(picture);
                        // The new entry is always the last one, hence the insertion notice at size
                        // - 1.
                        adapter.notifyItemInserted(pictures.size() - 1);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            // Returns -1 when the photo was never added, because its read is still pending or its
            // record was null; the lists are then left alone.
            int index = pictureCodes.indexOf(dataSnapshot.getKey());
            if (index >= 0) {
                pictureCodes.remove(index);
                pictures.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityGalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        // Any item other than the add-photo and Pokedex entries opens the user profile.
        binding.navView.setNavigationItemSelectedListener(item -> {
            Class<?> screen;
            if (item.getItemId() == R.id.nav_add_photo) {
                screen = SelectImage.class;
            } else if (item.getItemId() == R.id.nav_pokedex) {
                screen = MyPokedex.class;
            } else {
                screen = UserProfile.class;
            }
            startActivity(new Intent(this, screen));
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            // Returning true marks the tapped item as handled and selected in the drawer.
            return true;
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full display width in pixels, with no margins taken off.
        screenWidth = displayMetrics.widthPixels;

        RecyclerView recyclerView = findViewById(R.id.gallery_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);

        // Needs a signed-in user, because the uid names the child node that is listened to.
        userPhotosReference = FirebaseDatabase.getInstance().getReference("usersPhotos").child(MyCurrentActions.getUserId());
        userPhotosReference.addChildEventListener(userPhotosListener);
    }

    @Override
    protected void onDestroy() {
        // After this, no further child events reach the adapter of the destroyed activity.
        userPhotosReference.removeEventListener(userPhotosListener);
        super.onDestroy();
    }

    private class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A 1080-pixel-wide screen gives 1080 / 3 = 360-pixel squares; the remainder of the
            // integer division is dropped.
            GalleryItemImageBinding binding = GalleryItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Hands the same width to the item layout as its screenWidth binding variable.
            binding.setScreenWidth(screenWidth);
            // Square tiles, one column's share of the screen width.
            binding.getRoot().getLayoutParams().width = screenWidth / COLUMNS;
            binding.getRoot().getLayoutParams().height = screenWidth / COLUMNS;
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Picture picture = pictures.get(position);
            // The code is read here, at bind time, so that the click listener below opens the
            // photo now shown in this holder.
            final String code = pictureCodes.get(position);
            holder.binding.textView2.setText(picture.getDescription());
            // Without a storage address, no image load is started for this tile.
            if (picture.getStorageUri() != null) {
                // fit() waits for the tile's measured size and resizes the image to it;
                // centerCrop() fills the square and cuts off the overflow.
                Picasso.get().load(picture.getStorageUri()).fit().centerCrop().into(holder.binding.imageView2);
            }
            holder.binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), PictureInfos.class);
                // The photo is handed over under the key "pictureCode".
                intent.putExtra("pictureCode", code);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Counts pictures, which is always the same length as pictureCodes.
            return pictures.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final GalleryItemImageBinding binding;

            ViewHolder(GalleryItemImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
