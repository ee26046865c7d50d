// Stand-in for the VPN SDK's answer to a connect (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.api.data;

public class ServerCredentials {
}
