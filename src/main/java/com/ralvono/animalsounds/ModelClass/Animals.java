/*
 * Immutable record read through getters: the two int fields are Android resource ids, set once in
 * the constructor and never changed.
 */
package com.ralvono.animalsounds.ModelClass;

/**
 * One animal of a sound list: its name, its picture, its sound's name and its clip.
 */
public class Animals {

    private String animalName;
    /**
     * Drawable resource id of the picture, e.g. R.drawable.cow.
     */
    private int animalImage;
    private String soundName;
    /**
     * Raw resource id of the sound clip, e.g. R.raw.cow.
     */
    private int animalSound;

    public Animals(String animalName, int animalImage, String soundName, int animalSound) {
        this.animalName = animalName;
        this.animalImage = animalImage;
        this.soundName = soundName;
        this.animalSound = animalSound;
    }

    public String getAnimalName() {
        return animalName;
    }

    public int getAnimalImage() {
        return animalImage;
    }

    public String getSoundName() {
        return soundName;
    }

    public int getAnimalSound() {
        return animalSound;
    }
}
