package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Login or registration request; both fields are sent RSA-encrypted by the caller.
 */
public class RegisterUserDto extends BaseDto {

    public String userName;

    public String password;

    /**
     * This constructor does no encryption. The caller must pass values that are already encrypted,
     * or plain text is sent.
     */
    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
