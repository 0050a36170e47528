/*
 * Plain record of a user's profile that Firebase fills from, and writes to, the users/<uid> node.
 * It uses the no-argument constructor and the getter and setter pairs.
 */
package com.nornerix.datademo.logindemo3;

/**
 * A user's record under "users/<uid>": name, description and the counters of the profile.
 */
public class User {
    private String name;
    private String description;
    /**
     * Counters missing from a snapshot keep Java's default of 0, and a missing flag keeps false,
     * because mapping only sets the keys it finds.
     */
    private int bioCoins;
    private int photoLikesReceived;
    private int reputation;
    private int identificationsVerified;
    private int identificationLikesReceived;
    private int picturesAdded;
    private int speciesDiscovered;
    private boolean isCommunityManager;

    /**
     * No-argument constructor needed for Firebase to map snapshots back to this class.
     */
    public User() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBioCoins() {
        return bioCoins;
    }

    public void setBioCoins(int bioCoins) {
        this.bioCoins = bioCoins;
    }

    public int getPhotoLikesReceived() {
        return photoLikesReceived;
    }

    public void setPhotoLikesReceived(int photoLikesReceived) {
        this.photoLikesReceived = photoLikesReceived;
    }

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    public int getIdentificationsVerified() {
        return identificationsVerified;
    }

    public void setIdentificationsVerified(int identificationsVerified) {
        this.identificationsVerified = identificationsVerified;
    }

    public int getIdentificationLikesReceived() {
        return identificationLikesReceived;
    }

    public void setIdentificationLikesReceived(int identificationLikesReceived) {
        this.identificationLikesReceived = identificationLikesReceived;
    }

    public int getPicturesAdded() {
        return picturesAdded;
    }

    public void setPicturesAdded(int picturesAdded) {
        this.picturesAdded = picturesAdded;
    }

    public int getSpeciesDiscovered() {
        return speciesDiscovered;
    }

    public void setSpeciesDiscovered(int speciesDiscovered) {
        this.speciesDiscovered = speciesDiscovered;
    }

    /**
     * Firebase derives the key from the part after get or set, so this pair maps to
     * "isCommunityManager". A plain isCommunityManager() getter would instead map to
     * "communityManager".
     */
    public boolean getIsCommunityManager() {
        return isCommunityManager;
    }

    public void setIsCommunityManager(boolean isCommunityManager) {
        this.isCommunityManager = isCommunityManager;
    }
}
