/*
 * Lists the modules an error can belong to, each with a lowercase label; toString returns that
 * label instead of the constant name, so LOAD_BALANCE prints as "loadbalance" and SMS_SMGP as
 * "sms-smgp".
 */
package com.ralreno.cmap.fw.core.rs.exception;

public enum ExceptionModule {
    SWITCHER("switcher"),

    FIREWALL("firewall"),

    VMWARE("vmware"),

    LOAD_BALANCE("loadbalance"),

    EMAIL("email"),

    SMS_SMGP("sms-smgp"),

    STORAGE_SWIFT("storage-swift"),

    SECURITY_TREND("security-trend"),

    OM_ORDER("om-order"),

    VM_POOL("vmpool"),

    CONTROL_BACKUP("control-backup"),

    CONTROL_SECURITY("control-security"),

    CONTROL_STORAGE("control-storage"),

    CONTROL_HOST("control-host");


    private String name;

    private String code;
    
    private ExceptionModule(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
