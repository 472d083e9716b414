/*
 * Stand-in for the Nokia Sound API's Sound (com.nokia.mid.sound), which no registry serves. The
 * phone's sound chip is a device: this keeps the clip it is given and plays nothing, so a played
 * sound is over at once and the state is SOUND_STOPPED again.
 */
package com.nokia.mid.sound;

public class Sound
{
    public static final int FORMAT_WAV = 5;
    public static final int SOUND_STOPPED = 1;

    private byte[] data;
    private int type;

    public Sound(byte[] data, int type)
    {
        init(data, type);
    }

    public void init(byte[] data, int type)
    {
        this.data = data;
        this.type = type;
    }

    public void play(int loop)
    {
    }

    public int getState()
    {
        return SOUND_STOPPED;
    }
}
