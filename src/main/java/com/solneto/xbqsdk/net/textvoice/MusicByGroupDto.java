/*
 * Request payload carrying a music group name and page index, both set once by the constructor.
 */
package com.solneto.xbqsdk.net.textvoice;

import com.solneto.xbqsdk.net.base.BaseDto;

public class MusicByGroupDto extends BaseDto {

    public String groupName;

    public int pageIndex;

    public MusicByGroupDto(String groupName, int pageIndex) {
        this.groupName = groupName;
        this.pageIndex = pageIndex;
    }
}
