package com.zx.deviceid;

import com.obraren.game.commongamenew.StringDecoder;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();
    public static final Pattern VERIFY_AS_IP_ADDRESS = Pattern.compile(StringDecoder.decode(""));

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            return verifyCertificate(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException ignored) {
            return false;
        }
    }

    public boolean verifyCertificate(String host, X509Certificate certificate) {
        boolean verified = false;
        if (VERIFY_AS_IP_ADDRESS.matcher(host).matches()) {
            // IP addresses are compared against the iPAddress (type 7) alternative names
            List<String> ipAddresses = getSubjectAltNames(certificate, 7);
            int size = ipAddresses.size();
            for (int i = 0; i < size; i++) {
                if (host.equalsIgnoreCase(ipAddresses.get(i))) {
                    verified = true;
                    break;
                }
            }
            return verified;
        }
        String hostName = host.toLowerCase(Locale.US);
        // host names are compared against the dNSName (type 2) alternative names
        for (String pattern : getSubjectAltNames(certificate, 2)) {
            boolean matches;
            if (hostName != null && hostName.length() != 0 && !hostName.startsWith(StringDecoder.decode("")) && !hostName.endsWith(StringDecoder.decode("")) && pattern != null && pattern.length() != 0 && !pattern.startsWith(StringDecoder.decode("")) && !pattern.endsWith(StringDecoder.decode(""))) {
                String absoluteHost;
                if (!hostName.endsWith(StringDecoder.decode(""))) {
                    absoluteHost = hostName + "";
                } else {
                    absoluteHost = hostName;
                }
                if (!pattern.endsWith(StringDecoder.decode(""))) {
                    pattern = pattern + "";
                }
                String lowerPattern = pattern.toLowerCase(Locale.US);
                if (!lowerPattern.contains(StringDecoder.decode(""))) {
                    matches = absoluteHost.equals(lowerPattern);
                } else if (lowerPattern.startsWith(StringDecoder.decode("")) && lowerPattern.indexOf(42, 1) == -1 && absoluteHost.length() >= lowerPattern.length() && !StringDecoder.decode("").equals(lowerPattern)) {
                    String suffix = lowerPattern.substring(1);
                    if (absoluteHost.endsWith(suffix)) {
                        int prefixLength = absoluteHost.length() - suffix.length();
                        matches = prefixLength <= 0 || absoluteHost.lastIndexOf(46, prefixLength - 1) == -1;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            if (matches) {
                verified = true;
                break;
            }
        }
        return verified;
    }

    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList<String> names = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null && entryType.intValue() == type) {
                        String name = (String) entry.get(1);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                }
            }
            return names;
        } catch (CertificateParsingException ignored) {
            return Collections.emptyList();
        }
    }
}
