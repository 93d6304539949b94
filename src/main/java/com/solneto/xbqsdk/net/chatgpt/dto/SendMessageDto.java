/*
 * Request body for sending a prompt. It carries a topic, the prompt text and a list of stop
 * strings, all set together by the constructor, and each can be changed afterward through setters
 * that return this so calls can be chained.
 */
package com.solneto.xbqsdk.net.chatgpt.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

import java.util.List;

public class SendMessageDto extends BaseDto {

    private String topic;
    private String prompt;
    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * here.
     */
    private List<String> stops;

    public SendMessageDto(String topic, String prompt, List<String> stops) {
        this.topic = topic;
        this.prompt = prompt;
        this.stops = stops;
    }

    public String getPrompt() {
        return prompt;
    }

    public SendMessageDto setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public List<String> getStops() {
        return stops;
    }

    public SendMessageDto setStops(List<String> stops) {
        this.stops = stops;
        return this;
    }

    public String getTopic() {
        return topic;
    }

    public SendMessageDto setTopic(String topic) {
        this.topic = topic;
        return this;
    }
}
