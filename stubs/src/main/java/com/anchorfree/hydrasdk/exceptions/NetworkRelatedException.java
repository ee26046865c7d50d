// Stand-in for the VPN SDK's no-network error (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.exceptions;

public class NetworkRelatedException extends HydraException {
    public NetworkRelatedException(String message) {
        super(message, null);
    }
}
