/*
 * Request payload for a text-to-speech job: the text, the pitch and speech rates, and the
 * speaker's name, API name and icon copied from a SpeakerVO at construction; the speaker argument
 * must not be null.
 */
package com.solneto.xbqsdk.net.textvoice;

import com.solneto.xbqsdk.net.base.BaseDto;

public class NewTextVoiceDto extends BaseDto {

    public String content;
    private String speekerName;

    public String speekerApiName;

    private String speekerIcon;

    public int speechRate;
    public int pitchRate;

    public NewTextVoiceDto(SpeakerVO speaker, int pitchRate, int speechRate, String content) {
        this.speekerName = speaker.getName();
        this.speekerApiName = speaker.getApiName();
        this.speekerIcon = speaker.getIcon();
        this.pitchRate = pitchRate;
        this.speechRate = speechRate;
        this.content = content;
    }
}
