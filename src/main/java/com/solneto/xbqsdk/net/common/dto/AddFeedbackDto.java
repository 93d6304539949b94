package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Feedback from the user: title, content and how to contact them.
 */
public class AddFeedbackDto extends BaseDto {

    public String title;

    public String content;

    public String contactPhone;

    /**
     * None of the three values is checked here. Null or empty strings are passed on as given.
     */
    public AddFeedbackDto(String title, String content, String contactPhone) {
        this.title = title;
        this.content = content;
        this.contactPhone = contactPhone;
    }
}
