// Stand-in for the VPN SDK's tunnel state (com.anchorfree.hydrasdk): the states the stand-in reports.
package com.anchorfree.hydrasdk.vpnservice;

public enum VPNState {
    CONNECTED, DISCONNECTING;

    @Override
    public String toString() {
        return "VPNState{state='" + name() + "}";
    }
}
