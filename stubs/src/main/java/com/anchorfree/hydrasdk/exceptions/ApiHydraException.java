// Stand-in for the VPN SDK's backend error (com.anchorfree.hydrasdk): content is the backend's error code.
package com.anchorfree.hydrasdk.exceptions;

public class ApiHydraException extends HydraException {

    private final String content;

    public ApiHydraException(String content, Throwable cause) {
        super(content, cause);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
