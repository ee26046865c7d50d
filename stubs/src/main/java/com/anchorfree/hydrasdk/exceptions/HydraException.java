// Stand-in for the VPN SDK's base error (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.exceptions;

public class HydraException extends Exception {
    public HydraException(String message, Throwable cause) {
        super(message, cause);
    }
}
