package com.nornerix.datademo.logindemo3;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Proposes species for a photo: every species of "especes" is ranked by how close the average
 * colour of its reference picture (imageUrl) is to the photo's, closest first, and the list is
 * posted to the given LiveData. A photo that can't be read is reported to the error receiver.
 * Species whose reference picture can't be read come last.
 */
public class IdentificationThread extends Thread {

    public interface CanRecieveIdentificationError {
        void onIdentificationError();
    }

    private final Application application;
    private final MutableLiveData<List<Espece>> especesProposees;
    private final Uri uri;
    private final CanRecieveIdentificationError errorReceiver;

    public IdentificationThread(Application application, MutableLiveData<List<Espece>> especesProposees, Uri uri, CanRecieveIdentificationError errorReceiver) {
        this.application = application;
        this.especesProposees = especesProposees;
        this.uri = uri;
        this.errorReceiver = errorReceiver;
    }

    @Override
    public void run() {
        int[] photoColour = averageColour(uri);
        if (photoColour == null) {
            errorReceiver.onIdentificationError();
            return;
        }

        // The database answers on the main thread; this thread waits for it, then does the
        // comparison itself.
        final List<Espece> especes = new ArrayList<>();
        final CountDownLatch loaded = new CountDownLatch(1);
        FirebaseDatabase.getInstance().getReference("especes").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    especes.add(snapshot.getValue(Espece.class));
                }
                loaded.countDown();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                loaded.countDown();
            }
        });
        try {
            if (!loaded.await(30, TimeUnit.SECONDS)) {
                errorReceiver.onIdentificationError();
                return;
            }
        } catch (InterruptedException e) {
            return;
        }

        final Map<Espece, Double> distances = new HashMap<>();
        for (Espece espece : especes) {
            int[] colour = espece.getImageUrl() == null ? null : averageColour(Uri.parse(espece.getImageUrl()));
            distances.put(espece, colour == null ? Double.MAX_VALUE : distance(photoColour, colour));
        }
        Collections.sort(especes, new Comparator<Espece>() {
            @Override
            public int compare(Espece a, Espece b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        especesProposees.postValue(especes);
    }

    /**
     * Average red, green and blue of a picture read through the application's content resolver,
     * or null when it can't be read or decoded.
     */
    private int[] averageColour(Uri pictureUri) {
        Bitmap bitmap;
        try (InputStream inputStream = application.getContentResolver().openInputStream(pictureUri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        long red = 0, green = 0, blue = 0;
        int count = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            red += (pixel >> 16) & 0xff;
            green += (pixel >> 8) & 0xff;
            blue += pixel & 0xff;
        }
        return new int[]{(int) (red / count), (int) (green / count), (int) (blue / count)};
    }

    private static double distance(int[] a, int[] b) {
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += (a[i] - b[i]) * (a[i] - b[i]);
        }
        return Math.sqrt(sum);
    }
}
