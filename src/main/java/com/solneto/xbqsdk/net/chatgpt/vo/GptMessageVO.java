/*
 * Holds the result of a message exchange: id, topic, reply text, error text, a MessageStateEnum
 * state and a use time. Every setter returns this so values can be chained. Fields left unset keep
 * Java defaults, which are 0 for the longs and null for the rest.
 */
package com.solneto.xbqsdk.net.chatgpt.vo;

import com.solneto.xbqsdk.net.chatgpt.constants.MessageStateEnum;

public class GptMessageVO {

    private long id;
    private String topic;
    private String replyContent;
    private String errorMessage;
    /**
     * Null until set, otherwise one of pending, processing or replied.
     */
    private MessageStateEnum state;
    private long useTime;

    public long getId() {
        return id;
    }

    public GptMessageVO setId(long id) {
        this.id = id;
        return this;
    }

    public String getTopic() {
        return topic;
    }

    public GptMessageVO setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public GptMessageVO setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public GptMessageVO setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public MessageStateEnum getState() {
        return state;
    }

    public GptMessageVO setState(MessageStateEnum state) {
        this.state = state;
        return this;
    }

    public long getUseTime() {
        return useTime;
    }

    public GptMessageVO setUseTime(long useTime) {
        this.useTime = useTime;
        return this;
    }
}
