package com.nornerix.datademo.logindemo3;

/**
 * A species proposed for a picture, stored under "identifications/<pictureCode>/<especeCode>":
 * the species, the uid of the user who proposed it and its rating from the votes.
 */
public class Identification {
    private Espece espece;
    private String uid;
    private int rating;

    /**
     * No-argument constructor needed for Firebase to map snapshots back to this class.
     */
    public Identification() {
    }

    public Identification(Espece espece, String uid, int rating) {
        this.espece = espece;
        this.uid = uid;
        this.rating = rating;
    }

    public Espece getEspece() {
        return espece;
    }

    public void setEspece(Espece espece) {
        this.espece = espece;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
