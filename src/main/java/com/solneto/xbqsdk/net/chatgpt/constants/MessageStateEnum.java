/*
 * Lists the three states a message can be in, each carrying a text label read through getDesc.
 */
package com.solneto.xbqsdk.net.chatgpt.constants;

public enum MessageStateEnum {

    pending("待处理"),
    processing("处理中"),
    replied("已回复");

    private String desc;

    MessageStateEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Enum constants are shared, so this changes the label everywhere that constant is used.
     */
    public MessageStateEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
