// Stand-in for the VPN SDK's client settings (com.anchorfree.hydrasdk): the backend URL and carrier
// id that it takes are for the real backend, which the stand-in does not reach.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder baseUrl(String baseUrl) {
            return this;
        }

        public Builder carrierId(String carrierId) {
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo();
        }
    }
}
