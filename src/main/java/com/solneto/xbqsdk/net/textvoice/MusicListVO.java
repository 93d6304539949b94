/*
 * Response holder for a list of group names; setGroups returns this so calls can chain.
 */
package com.solneto.xbqsdk.net.textvoice;

import java.util.List;

public class MusicListVO {

    private List<String> groups;

    public List<String> getGroups() {
        return groups;
    }

    public MusicListVO setGroups(List<String> groups) {
        this.groups = groups;
        return this;
    }
}
