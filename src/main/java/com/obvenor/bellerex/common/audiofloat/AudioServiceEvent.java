package com.obvenor.bellerex.common.audiofloat;

/**
 * Posted on the EventBus by the audio service: status 0 when playback goes on in the background
 * (the floating player is shown), 1 when it stops or a screen shows its own controls (hidden).
 */
public class AudioServiceEvent {

    private int status;
    private AudioServiceParams params;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AudioServiceParams getParams() {
        return params;
    }

    public void setParams(AudioServiceParams params) {
        this.params = params;
    }
}
