package com.solneto.xbqsdk.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * Reply of a login: the bearer token (JWT), the user, the server configs and the user's features.
 */
public class LoginVO {

    private long id;

    private String userName;

    private String token;

    private Map<String, String> configs;

    private List<UserFeatureVO> userFeatures;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }
}
