package com.solneto.xbqsdk.net.constants;

/**
 * Server config keys (config/configs); keyName is the constant's name and value is the default
 * used while the server has not sent the key. IS_CHARGE defaults to charging.
 */
public enum SysConfigEnum {

    /**
     * The key is name(), so renaming a constant changes the key looked up on the server.
     */
    IS_CHARGE("true"),
    /**
     * Every default is a string. "0", "true" and "false" must be parsed by whoever reads them.
     */
    FREE_TRIALS("0"),
    WX_APPID(""),
    DISABLE_ALIPAY("false"),
    PAYMENT_DISPAY_MODE(""),
    APP_DOWNLOAD_URL(""),
    ALIOSS_BUCKET_NAME(""),
    ALIOSS_ENDPOINT(""),
    ALIOSS_GET_TOKEN_URL(""),
    ALIOSS_ROOT_DIR("");

    private final String value;

    SysConfigEnum(String value) {
        this.value = value;
    }

    public String getKeyName() {
        return name();
    }

    public String getValue() {
        return value;
    }
}
