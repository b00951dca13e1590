/*
 * A file entry that can cross Activity boundaries as a Parcel. Public fields hold the file data
 * and its list state, and two constructors fill them. writeToParcel and the Parcel constructor
 * (reached through CREATOR) flatten and rebuild it field by field. The picker result read by
 * FileCloudActivity arrives as a list of these, and only path is used there to size and upload
 * each file.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个文件条目：路径、Uri、名称、大小（字节）、日期（秒）、类型、时长（秒，-1 未知）及列表状态。
 * Parcelable：单个放入 Intent（"file_item"），列表用 putParcelableArrayList 传递。
 */
public class FileItemBean implements Parcelable {
    public String path;
    public Uri uri;
    public String name;
    public long size;
    public long date;
    public CCdFileType type;
    /**
     * Stays -1 unless the seven-argument constructor is used; the six-argument one never sets it.
     */
    public int duration = -1;
    public boolean isDeleted;
    public boolean isSelected;

    public FileItemBean(String path, Uri uri, String name, long size, long date, CCdFileType type) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.date = date;
        this.type = type;
    }

    public FileItemBean(String path, Uri uri, String name, long size, long date, CCdFileType type, int duration) {
        this(path, uri, name, size, date, type);
        this.duration = duration;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go in at the same
     * position in both or every later value is read wrongly.
     */
    protected FileItemBean(Parcel in) {
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        size = in.readLong();
        date = in.readLong();
        String t = in.readString();
        // A null type travels as a null string and comes back as null; a name that is not a
        // CCdFileType constant makes valueOf throw IllegalArgumentException.
        type = t == null ? null : CCdFileType.valueOf(t);
        duration = in.readInt();
        // Each boolean is one byte written as 1 or 0, and any nonzero byte reads back as true.
        isDeleted = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeString(type == null ? null : type.name());
        dest.writeInt(duration);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileItemBean> CREATOR = new Creator<FileItemBean>() {
        @Override
        public FileItemBean createFromParcel(Parcel in) {
            return new FileItemBean(in);
        }

        @Override
        public FileItemBean[] newArray(int size) {
            return new FileItemBean[size];
        }
    };
}
