/*
 * Getters expose the snake_case fields under camelCase names. While unset, id and create_at read 0
 * and the three strings read null.
 */
package com.quaratia.ltjlbfsj.network.response;

/**
 * 一条云备份记录（list/list 接口）：OSS 路径、公开地址、大小（MB）、创建时间（秒）。
 */
public class BackupFile {
    private int id;
    private String oss_path;
    private String url;
    private String size;
    private long create_at;

    public int getId() {
        return id;
    }

    public String getOssPath() {
        return oss_path;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public long getCreateAt() {
        return create_at;
    }
}
