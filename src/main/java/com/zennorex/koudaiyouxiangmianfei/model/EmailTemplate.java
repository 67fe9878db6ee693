/*
 * Plain holder for one email template: a name, the subject and body it fills in, an icon, whether
 * the user made it, when it was made and how often it was used. Every field starts as null, false
 * or 0 until a setter runs.
 */
package com.zennorex.koudaiyouxiangmianfei.model;

import java.io.Serializable;

/**
 * 邮件模板
 * Built-in templates ship with the app (custom false); the user's own ones are custom.
 */
public class EmailTemplate implements Serializable {
    private String id;
    private String name;
    private String subject;
    private String body;
    private String icon;
    private boolean custom;
    /**
     * This field has a setter but no getter, so nothing in this class reads it back.
     */
    private String createdAt;
    /**
     * Starts at 0; nothing here raises it, so callers set the new count themselves.
     */
    private int usageCount;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isCustom() {
        return this.custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getUsageCount() {
        return this.usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }
}
