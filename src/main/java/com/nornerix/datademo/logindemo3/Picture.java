/*
 * Plain record that Firebase builds through the empty constructor and the setters, as
 * PictureInfosViewModel does on each change of "photos/<pictureCode>"; a field missing from the
 * record keeps its Java default.
 */
package com.nornerix.datademo.logindemo3;

/**
 * A photo's record under "photos/<pictureCode>", written field by field while the photo is added:
 * its code, author, species, place, description, publicity, likes and the address of the stored
 * file.
 */
public class Picture {
    private String pictureCode;
    private String userId;
    private String especeCode;
    /**
     * With no place stored, latitude and longitude stay 0.0, so PictureInfosViewModel puts the
     * photo at LatLng(0, 0).
     */
    private double latitude;
    private double longitude;
    private String description;
    private boolean isPublic;
    /**
     * Stays 0 when the record has no likes; FragmentPictureInfos hands this key of the photo's
     * record to RatingHelper for the thumbs votes.
     */
    private int photoLikes;
    private String storageUri;

    public Picture() {
    }

    public String getPictureCode() {
        return pictureCode;
    }

    public void setPictureCode(String pictureCode) {
        this.pictureCode = pictureCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEspeceCode() {
        return especeCode;
    }

    public void setEspeceCode(String especeCode) {
        this.especeCode = especeCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Named getIsPublic rather than isPublic, so Firebase's bean mapping reads and writes the key
     * "isPublic", the same key as setIsPublic; an isPublic() getter would map to "public" instead.
     */
    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getPhotoLikes() {
        return photoLikes;
    }

    public void setPhotoLikes(int photoLikes) {
        this.photoLikes = photoLikes;
    }

    public String getStorageUri() {
        return storageUri;
    }

    public void setStorageUri(String storageUri) {
        this.storageUri = storageUri;
    }
}
