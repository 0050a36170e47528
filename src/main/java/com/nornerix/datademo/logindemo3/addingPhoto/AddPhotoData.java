/*
 * A ViewModel that holds the fields of a photo being added as observable LiveData: picture and
 * species codes, location, suggested species, visibility, description and image Uri. getContents
 * copies the current values into a plain Serializable snapshot. setContents writes such a snapshot
 * back, so the whole state can be saved and restored in one piece.
 */
package com.nornerix.datademo.logindemo3.addingPhoto;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.net.Uri;

import com.nornerix.datademo.logindemo3.Espece;

import java.io.Serializable;
import java.util.List;

// nous permet de ne pas perdre les données
public class AddPhotoData extends ViewModel implements Serializable {

    public MutableLiveData<String> pictureCode = new MutableLiveData<>();

    public MutableLiveData<String> especeCode = new MutableLiveData<>();
    public MutableLiveData<Double> latitude = new MutableLiveData<>();
    public MutableLiveData<List<Espece>> especesProposees = new MutableLiveData<>();
    public MutableLiveData<Double> longitude = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPublic = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
    public MutableLiveData<Uri> uri = new MutableLiveData<>();


    public AddPhotoData(){
        // init les longitudes et latitudes a "0" pour eviter les valeurs null
        longitude.setValue(0.0);
        latitude.setValue(0.0);
        isPublic.setValue(false);



    }

    /**
     * Uses setValue, so it must run on the main thread. Every field is overwritten, including with
     * any nulls the snapshot holds.
     */
    public void setContents(AddPhotoDataContents contents){
        this.pictureCode.setValue(contents.pictureCode);
        this.especeCode.setValue(contents.especeCode);
        this.latitude.setValue(contents.latitude);
        this.especesProposees.setValue(contents.especesProposees);
        this.longitude.setValue(contents.longitude);
        this.isPublic.setValue(contents.isPublic);
        this.description.setValue(contents.description);
        this.uri.setValue(contents.uri == null ? null : Uri.parse(contents.uri));

    }

    /**
     * latitude, longitude and isPublic are unboxed into primitive constructor parameters, so each
     * must hold a non-null value when this runs.
     */
    public AddPhotoDataContents getContents(){
        return new AddPhotoDataContents(
                description.getValue(),
                pictureCode.getValue(),
                especeCode.getValue(),
                latitude.getValue(),
                especesProposees.getValue(),
                longitude.getValue(),
                isPublic.getValue(),
                uri.getValue()

        );
    }




    /**
     * A static nested class, so a snapshot holds only its own values; the uri is kept as its
     * string, since Uri isn't Serializable.
     */
    public static class AddPhotoDataContents implements Serializable{
        String pictureCode;
        String especeCode;
        private final String description;
        double latitude;
        List<Espece> especesProposees;
        double longitude;
        boolean isPublic;
        String uri;


        public AddPhotoDataContents(String description, String pictureCode, String especeCode, double latitude, List<Espece> especesProposees, double longitude, boolean isPublic, Uri uri){
            this.pictureCode = pictureCode;
            this.especeCode = especeCode;
            this.description = description;
            this.latitude = latitude;
            this.especesProposees = especesProposees;
            this.longitude = longitude;
            this.isPublic = isPublic;
            this.uri = uri == null ? null : uri.toString();
        }
    }




}
