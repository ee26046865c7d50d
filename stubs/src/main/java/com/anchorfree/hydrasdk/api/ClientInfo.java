// Stand-in for the VPN SDK's client settings (com.anchorfree.hydrasdk): the backend URL and carrier
// id that it takes are for the real backend, which the stand-in does not reach.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {

    public static a_2 newBuilder() {
        return new a_2();
    }

    /** Builder. */
    public static class a_2 {

        /** Backend URL. */
        public a_2 a(String baseUrl) {
            return this;
        }

        /** Carrier id. */
        public a_2 b(String carrierId) {
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo();
        }
    }
}
