// Stand-in for the VPN SDK's traffic listener (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.a;

public interface h {
    void a(long sentBytes, long receivedBytes);
}
