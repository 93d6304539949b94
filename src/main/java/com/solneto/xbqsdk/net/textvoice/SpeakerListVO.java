/*
 * Response holder pairing scene category names with the full list of SpeakerVO entries; each
 * setter returns this so a response can be filled by chained calls.
 */
package com.solneto.xbqsdk.net.textvoice;

import java.util.List;

public class SpeakerListVO {

    private List<String> scenes; // 分类

    private List<SpeakerVO> speakers; // 所有

    public List<String> getScenes() {
        return scenes;
    }

    public SpeakerListVO setScenes(List<String> scenes) {
        this.scenes = scenes;
        return this;
    }

    public List<SpeakerVO> getSpeakers() {
        return speakers;
    }

    public SpeakerListVO setSpeakers(List<SpeakerVO> speakers) {
        this.speakers = speakers;
        return this;
    }
}
