/*
 * A plain mutable holder for one backup record: seven private fields, each with a getter and
 * setter that store or return the value as given. There is no validation and no derived state, and
 * unset fields keep Java's defaults (null, or false for the flag).
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans;

import java.util.Date;

/**
 * 一条备份记录（表 backup_record 的一行）：备份文件在哪、原文件在哪，用于恢复。
 */
public class BackupRecordBean {
    private String fileName;
    private String originalPath;
    private String backupPath;
    /**
     * The setter keeps the caller's Date object and the getter returns that same object, so
     * changing it through either reference changes this record's time.
     */
    private Date backupTime;
    private String sourceType;
    private boolean isDeleted;
    private String restoreSessionId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getBackupPath() {
        return backupPath;
    }

    public void setBackupPath(String backupPath) {
        this.backupPath = backupPath;
    }

    public Date getBackupTime() {
        return backupTime;
    }

    public void setBackupTime(Date backupTime) {
        this.backupTime = backupTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The boolean pair keeps the field name after the prefix, so it reads getIsDeleted and
     * setIsDeleted, not isDeleted.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getRestoreSessionId() {
        return restoreSessionId;
    }

    public void setRestoreSessionId(String restoreSessionId) {
        this.restoreSessionId = restoreSessionId;
    }
}
