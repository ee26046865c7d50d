// Stand-in for the VPN SDK's logged-in user (com.anchorfree.hydrasdk).
package com.anchorfree.hydrasdk.api.response;

public class User {
}
