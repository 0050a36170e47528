/*
 * Plain record that Firebase fills through the empty constructor and the setters when
 * IdentificationThread reads each child of "especes"; the four-argument constructor sets all four
 * fields at once.
 */
package com.nornerix.datademo.logindemo3;

import java.io.Serializable;

/**
 * A species as stored under "especes/<especeCode>": its code, common name, Latin name and the
 * address of its reference picture.
 */
public class Espece implements Serializable {
    /**
     * equals and hashCode are not overridden, so the HashMap of distances in IdentificationThread
     * tells species apart by instance, even when two share a code.
     */
    private String especeCode;
    private String nom;
    private String nomLatin;
    private String imageUrl;

    public Espece() {
    }

    public Espece(String especeCode, String nom, String nomLatin, String imageUrl) {
        this.especeCode = especeCode;
        this.nom = nom;
        this.nomLatin = nomLatin;
        this.imageUrl = imageUrl;
    }

    public String getEspeceCode() {
        return especeCode;
    }

    public void setEspeceCode(String especeCode) {
        this.especeCode = especeCode;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getNomLatin() {
        return nomLatin;
    }

    public void setNomLatin(String nomLatin) {
        this.nomLatin = nomLatin;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
