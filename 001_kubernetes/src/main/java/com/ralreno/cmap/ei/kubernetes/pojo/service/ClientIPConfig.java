package com.ralreno.cmap.ei.kubernetes.pojo.service;

/**
 * Integer rather than int, so an unset timeout stays null, distinct from 0.
 */
public class ClientIPConfig {

    /**
     *   timeoutSeconds specifies the seconds of ClientIP type session sticky time.
     */
    private Integer timeoutSeconds;

    public Integer getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(Integer timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
