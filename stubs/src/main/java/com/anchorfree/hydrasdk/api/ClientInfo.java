// Stand-in for the VPN SDK's client settings (com.anchorfree.hydrasdk): backend URL and carrier id.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {

    final String baseUrl;
    final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static a_2 newBuilder() {
        return new a_2();
    }

    /** Builder. */
    public static class a_2 {
        private String baseUrl, carrierId;

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 b(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
