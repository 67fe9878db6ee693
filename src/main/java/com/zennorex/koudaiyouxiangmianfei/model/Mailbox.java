/*
 * Mail account settings bean that also works out which incoming server to use from its protocol
 * field. getProtocol falls back to "imap" when the field is null or empty, and isPop3 compares
 * that result to "pop3" ignoring case. getReceiveHost and getReceivePort then pick the pop3 pair
 * or the imap pair. All ports are stored as strings, so parsing and validating them is left to the
 * caller.
 */
package com.zennorex.koudaiyouxiangmianfei.model;

import java.io.Serializable;

/**
 * 邮箱账户模型
 */
public class Mailbox implements Serializable {
    public String getProtocol() {
        String protocol = this.protocol;
        // Example: a protocol of null or "" returns "imap", while "POP3" is returned with its
        // casing unchanged and isPop3 still treats it as POP3. Any other value, such as
        // "exchange", is returned as it is and counts as IMAP for host and port selection.
        return (protocol == null || protocol.isEmpty()) ? "imap" : this.protocol;
    }

    public String getReceiveHost() {
        // Never returns the smtp host, so sending code must read getSmtp directly. If the chosen
        // field is null, null comes back with no fallback to the other protocol's host.
        return isPop3() ? this.pop3 : this.imap;
    }

    public String getReceivePort() {
        return isPop3() ? this.pop3Port : this.imapPort;
    }

    public boolean isPop3() {
        return "pop3".equalsIgnoreCase(getProtocol());
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getId() {
        return this.id;
    }

    public String getImap() {
        return this.imap;
    }

    public String getImapPort() {
        return this.imapPort;
    }

    public String getLastSync() {
        return this.lastSync;
    }

    public String getPop3() {
        return this.pop3;
    }

    public String getPop3Port() {
        return this.pop3Port;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getSmtp() {
        return this.smtp;
    }

    public String getSmtpPort() {
        return this.smtpPort;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public boolean isDefault() {
        return this.isDefault;
    }

    public boolean isUseSSL() {
        return this.useSSL;
    }

    public boolean isUseStartTLS() {
        return this.useStartTLS;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImap(String imap) {
        this.imap = imap;
    }

    public void setImapPort(String imapPort) {
        this.imapPort = imapPort;
    }

    public void setLastSync(String lastSync) {
        this.lastSync = lastSync;
    }

    public void setPop3(String pop3) {
        this.pop3 = pop3;
    }

    public void setPop3Port(String pop3Port) {
        this.pop3Port = pop3Port;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public void setSmtpPort(String smtpPort) {
        this.smtpPort = smtpPort;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public void setUseStartTLS(boolean useStartTLS) {
        this.useStartTLS = useStartTLS;
    }

    private String id;
    private String email;
    private String provider;
    private String authCode;
    private String imap;
    private String imapPort;
    private String pop3;
    private String pop3Port;
    /**
     * Only getProtocol applies the imap default; the raw field itself may still hold null or an
     * empty string.
     */
    private String protocol;

    private String smtp;
    private String smtpPort;
    /**
     * useSSL and useStartTLS are independent flags, and nothing in this class stops both from
     * being true or both from being false.
     */
    private boolean useSSL;
    private boolean useStartTLS;
    private String lastSync;
    private boolean isDefault;
    private int unreadCount;
}
