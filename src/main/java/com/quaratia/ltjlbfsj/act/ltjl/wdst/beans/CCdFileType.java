/*
 * Five fixed categories; FileItemBean writes and reads them by name.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans;

/**
 * 文件类型；name() 也是回收站子目录名（recycle_bin/IMAGE 等）。
 */
public enum CCdFileType {
    IMAGE, VIDEO, AUDIO, DOCUMENT, OTHER
}
