// Stand-in for the VPN SDK's tunnel error (com.anchorfree.hydrasdk): code says what failed.
package com.anchorfree.hydrasdk.exceptions;

public class VPNException extends HydraException {

    private final int code;

    public VPNException(int code, String message) {
        super(message, null);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
