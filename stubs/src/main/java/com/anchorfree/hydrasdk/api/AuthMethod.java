// Stand-in for the VPN SDK's log-in method (com.anchorfree.hydrasdk): anonymous() is the anonymous log-in.
package com.anchorfree.hydrasdk.api;

public class AuthMethod {
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
