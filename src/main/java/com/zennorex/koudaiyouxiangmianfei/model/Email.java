/*
 * Mail message bean that carries the message itself together with paging state for the folder
 * listing it came from. Every accessor reads or writes one field, with no defaults or derived
 * values. Because the class implements Serializable, every stored list and its elements, including
 * Attachment objects, must also serialize when an Email is serialized. Getters return the stored
 * list references, so mutating the result of getTo or getAttachments changes this object's lists.
 */
package com.zennorex.koudaiyouxiangmianfei.model;

import java.io.Serializable;
import java.util.List;

/**
 * 邮件模型
 */
public class Email implements Serializable {
    public String getAccountId() {
        return this.accountId;
    }

    public List<Attachment> getAttachments() {
        return this.attachments;
    }

    public List<String> getBcc() {
        return this.bcc;
    }

    public String getBody() {
        return this.body;
    }

    public List<String> getCc() {
        return this.cc;
    }

    public String getDate() {
        return this.date;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getFrom() {
        return this.from;
    }

    public String getFromEmail() {
        return this.fromEmail;
    }

    public String getId() {
        return this.id;
    }

    public String getMailboxEmail() {
        return this.mailboxEmail;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public int getOldestLoadedMsgNum() {
        return this.oldestLoadedMsgNum;
    }

    public String getPreview() {
        return this.preview;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTime() {
        return this.time;
    }

    public List<String> getTo() {
        return this.to;
    }

    public int getTotalMessages() {
        return this.totalMessages;
    }

    /**
     * hasAttachment is stored apart from the attachments list, so the flag and the list agree only
     * if whoever fills the bean sets both.
     */
    public boolean isHasAttachment() {
        return this.hasAttachment;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    /**
     * The field is named isRead but the accessor pair is isRead/setRead, so JavaBeans
     * introspection reports a property called read, not isRead; the same holds for isStarred.
     */
    public boolean isRead() {
        return this.isRead;
    }

    public boolean isStarred() {
        return this.isStarred;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBcc(List<String> bcc) {
        this.bcc = bcc;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCc(List<String> cc) {
        this.cc = cc;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromEmail(String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMailboxEmail(String mailboxEmail) {
        this.mailboxEmail = mailboxEmail;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setOldestLoadedMsgNum(int oldestLoadedMsgNum) {
        this.oldestLoadedMsgNum = oldestLoadedMsgNum;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setStarred(boolean isStarred) {
        this.isStarred = isStarred;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public void setTotalMessages(int totalMessages) {
        this.totalMessages = totalMessages;
    }

    private String id;
    private String from;
    private String fromEmail;
    /**
     * The recipient lists start as null, not empty, until their setters run, so code that iterates
     * them must check for null first.
     */
    private List<String> to;
    private List<String> cc;
    private List<String> bcc;
    private String subject;
    private String time;
    private String date;
    private String preview;
    private String body;
    private boolean isRead;
    private boolean isStarred;
    private String folder;
    private List<Attachment> attachments;
    private String messageId;

    /**
     * 用于加载更多邮件
     */
    private int oldestLoadedMsgNum;

    /**
     * totalMessages, hasMore and oldestLoadedMsgNum are set only through their setters and are not
     * derived from one another, so each must be filled in separately.
     */
    private int totalMessages;

    /**
     * 是否还有更多邮件可以加载
     */
    private boolean hasMore;

    /**
     * 属于哪个邮箱账户
     */
    private String accountId;

    /**
     * 属于哪个邮箱地址
     */
    private String mailboxEmail;

    private boolean hasAttachment;
}
