// Stand-in for the VPN SDK's session settings (com.anchorfree.hydrasdk): the country to connect to.
package com.anchorfree.hydrasdk;

public class SessionConfig {

    final String country;

    SessionConfig(String country) {
        this.country = country;
    }

    public static class Builder {
        private String country;

        public Builder withVirtualLocation(String country) {
            this.country = country;
            return this;
        }

        /** Why the session starts: only the real backend records it. */
        public Builder withReason(String reason) {
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(country);
        }
    }
}
