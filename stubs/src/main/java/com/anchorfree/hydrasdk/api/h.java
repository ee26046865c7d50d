// Stand-in for the VPN SDK's log-in method (com.anchorfree.hydrasdk): a() is the anonymous log-in.
package com.anchorfree.hydrasdk.api;

public class h {
    public static h a() {
        return new h();
    }
}
