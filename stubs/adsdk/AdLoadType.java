package adsdk;

/** Stand-in for the ad SDK's load type (outside code). */
public enum AdLoadType {
    LOAD
}
