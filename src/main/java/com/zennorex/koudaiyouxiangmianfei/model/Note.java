/*
 * Mutable record of one note, filled and read through getters and setters that do no checks. Every
 * field starts as null or false, and tags stays null until a list is set. The deleted flag marks a
 * note as being in the trash without removing the record.
 */
package com.zennorex.koudaiyouxiangmianfei.model;

import java.util.List;

/**
 * 便签模型. Times are "yyyy-MM-dd'T'HH:mm:ss" strings; a deleted note stays stored and shows in
 * the trash until it is deleted for good.
 */
public class Note {
    private String id;
    private String title;
    private String content;
    private String color;
    private String createdAt;
    private String updatedAt;
    /**
     * Pinned is a separate flag from deleted, so a note can be both pinned and in the trash.
     */
    private boolean pinned;
    private List<String> tags;
    private String reminder;
    private boolean deleted;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Returns the stored list itself, so adding or removing tags through it changes this note. It
     * is null when no list was ever set.
     */
    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getReminder() {
        return this.reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
