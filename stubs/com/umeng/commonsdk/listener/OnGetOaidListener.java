package com.umeng.commonsdk.listener;

/** Stand-in for the Umeng SDK's OAID listener (outside code; see UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
