// Stand-in for the VPN SDK's entry point (com.anchorfree.hydrasdk): no backend and no tunnel. It
// answers on the main looper, later, from what it is given: the countries come from countries.txt
// beside this class, and the traffic of a session is the device's own (TrafficStats).
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.AuthMethod;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.callbacks.TrafficListener;
import com.anchorfree.hydrasdk.callbacks.VpnStateListener;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HydraSdk {

    private static Context context;
    private static final List<VpnStateListener> stateListeners = new ArrayList<>();
    private static final List<TrafficListener> trafficListeners = new ArrayList<>();
    private static long sentAtConnect, receivedAtConnect;

    /** Sets the SDK up; the backend that info names is not reached. */
    public static void init(Context appContext, ClientInfo info) {
        context = appContext.getApplicationContext();
    }

    /** Logs in: needs a connected network. */
    public static void login(AuthMethod authMethod, final Callback<User> callback) {
        final boolean online = isOnline();
        later(new Runnable() {
            @Override public void run() {
                // authMethod is not checked: while online, any login succeeds.
                if (online) callback.success(new User());
                else callback.failure(new NetworkRelatedException("No network"));
            }
        });
    }

    /** The countries that the servers serve, in the order of countries.txt. */
    public static void countries(final Callback<List<Country>> callback) {
        final boolean online = isOnline();
        final List<Country> countries = new ArrayList<>();
        for (String code : servedCountries()) {
            countries.add(new Country(code));
        }
        later(new Runnable() {
            @Override public void run() {
                if (online) callback.success(countries);
                else callback.failure(new NetworkRelatedException("No network"));
            }
        });
    }

    /** Connects to the config's country, if served. */
    public static void startVPN(final SessionConfig config, final Callback<ServerCredentials> callback) {
        later(new Runnable() {
            @Override public void run() {
                // No VPN permission is asked and no login is needed here; only the country is
                // checked.
                if (!servedCountries().contains(config.country)) {
                    callback.failure(new ApiHydraException("SERVER_UNAVAILABLE", null));
                    return;
                }
                sentAtConnect = TrafficStats.getTotalTxBytes();
                receivedAtConnect = TrafficStats.getTotalRxBytes();
                for (VpnStateListener listener : new ArrayList<>(stateListeners)) listener.vpnStateChanged(VPNState.CONNECTED);
                callback.success(new ServerCredentials());
            }
        });
    }

    /** Disconnects, and tells the traffic listeners what the session sent and received. */
    public static void stopVPN(String reason, final CompletableCallback callback) {
        later(new Runnable() {
            @Override public void run() {
                // reason is ignored; traffic is counted from the device totals taken at the last
                // successful connect.
                for (VpnStateListener listener : new ArrayList<>(stateListeners)) listener.vpnStateChanged(VPNState.DISCONNECTING);
                long sent = TrafficStats.getTotalTxBytes() - sentAtConnect;
                long received = TrafficStats.getTotalRxBytes() - receivedAtConnect;
                for (TrafficListener listener : new ArrayList<>(trafficListeners)) listener.onTrafficUpdate(sent, received);
                callback.complete();
            }
        });
    }

    public static void addVpnListener(VpnStateListener listener) {
        stateListeners.add(listener);
    }

    public static void addTrafficListener(TrafficListener listener) {
        trafficListeners.add(listener);
    }

    private static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static List<String> servedCountries() {
        List<String> codes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                HydraSdk.class.getResourceAsStream("countries.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) codes.add(line.trim());
            }
        } catch (IOException e) {
            throw new IllegalStateException("countries.txt unreadable", e);
        }
        return codes;
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
