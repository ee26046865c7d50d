// Stand-in for the VPN SDK's session settings (com.anchorfree.hydrasdk): the country to connect to.
package com.anchorfree.hydrasdk;

public class SessionConfig {

    final String country;

    SessionConfig(String country) {
        this.country = country;
    }

    /** Builder. */
    public static class a_2 {
        private String country;

        public a_2 c(String country) {
            this.country = country;
            return this;
        }

        /** Why the session starts: only the real backend records it. */
        public a_2 a(String reason) {
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(country);
        }
    }
}
