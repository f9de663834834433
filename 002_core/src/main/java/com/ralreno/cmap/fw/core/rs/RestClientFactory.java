/*
 * Caches RestClient instances in a static map so that callers share one client per URI, or one per
 * URI and credentials. Both lookups check and insert under one global lock, so concurrent callers
 * asking for the same key receive the same instance. Clients that need credentials are keyed by an
 * MD5 hex digest of the uri, username and password joined with commas. Keys of both kinds live in
 * the same map.
 */
package com.ralreno.cmap.fw.core.rs;

import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.jboss.resteasy.util.Hex;

public class RestClientFactory {
    private static Lock lock = new ReentrantLock();
    private static ConcurrentMap<String, RestClient> clientMap = new ConcurrentHashMap<String, RestClient>();

    public static RestClient getRestClient(String uri) {
        String key = uri;
        RestClient client = null;
        lock.lock();
        try {
            if (clientMap.containsKey(key)) {
                client = clientMap.get(key);
            } else {
                client = new RestClient(uri);
                clientMap.put(key, client);
            }
        } finally {
            lock.unlock();
        }
        return client;
    }

    public static RestClient getRestClient(String uri, RestToken token) {
        // The token must be non-null here. For uri "x", username "a" and password "b", the
        // digested string is "x,a,b".
        String key = encoderByMd5(uri + "," + token.getUsername() + "," + token.getPassword());
        RestClient client = null;
        lock.lock();
        try {
            if (clientMap.containsKey(key)) {
                client = clientMap.get(key);
            } else {
                client = new RestClient(uri, token);
                clientMap.put(key, client);
            }
        } finally {
            lock.unlock();
        }
        return client;
    }

    /**
     * 计算字符串的MD5摘要
     *
     * @param value
     *            待计算的字符串
     * @return 十六进制摘要，出错时为null
     */
    private static String encoderByMd5(String value) {
        MessageDigest md5 = null;
        String encodeStr = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            encodeStr = Hex.encodeHex(md5.digest(value.getBytes("UTF-8")));
        } catch (Exception e) {
            // On failure the method returns null, and ConcurrentHashMap then throws
            // NullPointerException when that null key is used.
            e.printStackTrace();
        }
        return encodeStr;
    }
}
