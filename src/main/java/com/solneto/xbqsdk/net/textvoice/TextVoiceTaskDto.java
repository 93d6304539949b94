/*
 * Request payload that identifies one text-to-speech task by its id.
 */
package com.solneto.xbqsdk.net.textvoice;

import com.solneto.xbqsdk.net.base.BaseDto;

public class TextVoiceTaskDto extends BaseDto {
    public long id;

    public TextVoiceTaskDto(long id) {
        this.id = id;
    }
}
