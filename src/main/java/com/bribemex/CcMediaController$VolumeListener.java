package com.bribemex;

/**
 * Simple interface to listen for Volume Change Events
 */
public interface CcMediaController$VolumeListener {
    /**
     * Callback when the user changes the volume.
     *
     * @param percent The percent of the maximum volume
     */
    void setVolume(int percent);
}
