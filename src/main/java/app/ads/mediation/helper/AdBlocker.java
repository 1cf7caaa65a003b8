package app.ads.mediation.helper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdBlocker {
    /** The app's list of ad hosts; a host under one of them is an ad host too. */
    public static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "google-analytics.com",
            "adservice.google.com", "admob.com", "adnxs.com", "adsrvr.org", "taboola.com", "outbrain.com",
            "criteo.com", "startappservice.com", "supersonicads.com", "popads.net", "propellerads.com"));

    public static boolean isAdHost(String host) {
        if (host.isEmpty()) {
            return false;
        }
        int dot = host.indexOf('.');
        return AD_HOSTS.contains(host) || dot >= 0 && isAdHost(host.substring(dot + 1));
    }
}
