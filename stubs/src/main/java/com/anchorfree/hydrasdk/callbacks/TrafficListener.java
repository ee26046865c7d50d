// Stand-in for the VPN SDK's traffic listener (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.callbacks;

public interface TrafficListener {
    void onTrafficUpdate(long sentBytes, long receivedBytes);
}
