/*
 * Holds the used capacity as a string, null until set from outside.
 */
package com.quaratia.ltjlbfsj.network.response;

/**
 * 用户云盘容量（user_info 接口）：已用容量，单位 MB。
 */
public class DiskCapacity {
    private String used_capacity;

    public String getUsedCapacity() {
        return used_capacity;
    }
}
