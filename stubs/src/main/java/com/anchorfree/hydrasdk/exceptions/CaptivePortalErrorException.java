// Stand-in for the VPN SDK's captive portal error (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.exceptions;

public class CaptivePortalErrorException extends HydraException {
    public CaptivePortalErrorException(String message) {
        super(message, null);
    }
}
