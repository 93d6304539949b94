package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

/**
 * Asks to delete the logged-in user (named by the bearer token), confirmed with the password.
 */
public class DeleteUserBySelfDto extends BaseDto {

    public String password;

    /**
     * The password is stored as given. No check or encoding is done here.
     */
    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
