/*
 * Holds one entry of collected personal information as a plain serializable bean. It stores a name
 * and value, the purpose, scene and category strings, when the entry was collected and how many
 * times, and each accessor just reads or writes its one field.
 */
package com.zennorex.koudaiyouxiangmianfei.model;

import java.io.Serializable;

/**
 * 已收集个人信息条目
 */
public class CollectedInfoItem implements Serializable {
    /**
     * Every String field starts as null, and the setters store whatever they receive without
     * checks, so readers must handle null.
     */
    private String id;
    private String name;
    private String value;
    private String purpose;
    private String scene;

    public String getCategory() {
        return this.category;
    }

    public String getCollectedAt() {
        return this.collectedAt;
    }

    public int getCollectedCount() {
        return this.collectedCount;
    }

    private String category;
    private String collectedAt;
    /**
     * An int, so it reads 0 until setCollectedCount is called and is never null.
     */
    private int collectedCount;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getScene() {
        return this.scene;
    }

    public String getValue() {
        return this.value;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCollectedAt(String collectedAt) {
        this.collectedAt = collectedAt;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
