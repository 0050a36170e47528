package com.nornerix.datademo.logindemo3.addingPhoto;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.nornerix.datademo.logindemo3.Espece;
import com.nornerix.datademo.logindemo3.IdentificationThread;

import java.util.List;

/**
 * The state of AddingPhoto2, on top of the photo's fields kept by AddPhotoData: the picked
 * picture shown as preview, whether it is loading and whether proposals are on their way.
 */
public class AddingPhotoViewModel extends AddPhotoData implements IdentificationThread.CanRecieveIdentificationError {

    public MutableLiveData<Uri> pictureDownloadUri = new MutableLiveData<>();
    public MutableLiveData<Boolean> isImageLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> propositionsSeChargent = new MutableLiveData<>();
    /**
     * Handed on by the activity: the identification reads the picked picture through it.
     */
    Application application;
    /**
     * Loading ends when the proposals arrive or the identification fails.
     */
    private final Observer<List<Espece>> proposalsArrived = new Observer<List<Espece>>() {
        @Override
        public void onChanged(@Nullable List<Espece> especes) {
            isImageLoading.setValue(false);
            propositionsSeChargent.setValue(false);
        }
    };

    public AddingPhotoViewModel() {
        especesProposees.observeForever(proposalsArrived);
    }

    @Override
    protected void onCleared() {
        especesProposees.removeObserver(proposalsArrived);
    }

    public void changePublicity() {
        isPublic.setValue(!isPublic.getValue());
    }

    /**
     * The picked picture is kept and shown, and its species are looked for in the background.
     */
    public void onImagePicked(Intent data) {
        uri.setValue(data.getData());
        isImageLoading.setValue(true);
        new IdentificationThread(application, especesProposees, data.getData(), this).start();
    }

    @Override
    public void onIdentificationError() {
        isImageLoading.postValue(false);
        propositionsSeChargent.postValue(false);
    }

    /**
     * Binding adapter of the preview: loads the picture of the given address, when there is one.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, Uri uri) {
        if (uri != null) {
            Picasso.get().load(uri).fit().centerInside().into(imageView);
        }
    }
}
