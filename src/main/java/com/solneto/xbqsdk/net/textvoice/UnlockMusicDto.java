/*
 * Request payload for unlocking a music track, carrying a server-music flag, a local file path and
 * a music id.
 */
package com.solneto.xbqsdk.net.textvoice;

import com.solneto.xbqsdk.net.base.BaseDto;

public class UnlockMusicDto extends BaseDto {

    public boolean serverMusic;
    public String musicFilePath;
    public long musicId;

    public UnlockMusicDto(boolean serverMusic, String musicFilePath, long musicId) {
        this.serverMusic = serverMusic;
        this.musicFilePath = musicFilePath;
        this.musicId = musicId;
    }
}
